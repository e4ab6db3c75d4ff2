/*
 * Maps a status reply whose Detail key holds one string, unlike the RedeemResponse list in
 * ConversionRateResponse.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

data class EStatusResponse(
    @SerializedName("Type") val type: String,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Status") val status: String,
    @SerializedName("Detail") val detail: String,
    @SerializedName("TraceId") val traceId: String
)
