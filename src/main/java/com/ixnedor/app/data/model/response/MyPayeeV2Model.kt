package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so a payee can be put into an Intent or Bundle as an extra.
 */
data class MyPayeeV2Model(
    @SerializedName("PayeeCode") val payeeCode: String,
    @SerializedName("PayeeName") val payeeName: String,
    @SerializedName("AccountNumber") val accountNumber: String,
    ) : Serializable
