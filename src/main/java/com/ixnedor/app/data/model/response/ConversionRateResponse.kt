package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Field names match the JSON keys exactly, so renaming a property breaks deserialization unless a
 * name annotation is added.
 */
data class ConversionRateResponse(
    @SerializedName("Type") val type: String,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Status") val status: String,
    @SerializedName("Detail") val detail: List<RedeemResponse>
)
