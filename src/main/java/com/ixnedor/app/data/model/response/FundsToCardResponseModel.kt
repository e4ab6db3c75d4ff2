/*
 * Maps the same Type, StatusCode, Status and TraceId keys as EStatusResponse, but here Detail is a
 * Boolean, and unlike EStatusResponse it is Serializable.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FundsToCardResponseModel(
    @SerializedName("Type") val type: String,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Status") val status: String,
    @SerializedName("Detail") val detail: Boolean,
    @SerializedName("TraceId") val traceId: String
): Serializable
