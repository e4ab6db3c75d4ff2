package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Serializable, so a payee can be put into an Intent or Bundle as an extra.
 */
data class MyPayeeV2Model(
    val PayeeCode: String,
    val PayeeName: String,
    val AccountNumber: String,
    ) : Serializable
