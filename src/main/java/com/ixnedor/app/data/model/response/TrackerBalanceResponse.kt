/*
 * Reply envelope for a balance request, holding status code, type, status and trace id as Gson
 * reads them.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

data class TrackerBalanceResponse(
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Type") val type: String,
    @SerializedName("Status") val status: String,
    @SerializedName("TraceId") val traceId: String,
    @SerializedName("Detail") val detail: TrackerBalanceDetailResponse
)
