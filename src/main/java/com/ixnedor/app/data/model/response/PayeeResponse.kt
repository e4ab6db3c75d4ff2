package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Serializable, so a search result can be passed between screens whole.
 */
data class PayeeResponse(
    val PayeeCode: String,
    val PayeeName: String
) : Serializable
