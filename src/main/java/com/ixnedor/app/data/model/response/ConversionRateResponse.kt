package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come from the @SerializedName annotations, so renaming a property does not break
 * deserialization.
 */
data class ConversionRateResponse(
    @SerializedName("Type") val type: String,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Status") val status: String,
    @SerializedName("Detail") val detail: List<RedeemResponse>
)
