/*
 * Same shape as the money request reply: type, status code, status text, a string Detail and a
 * TraceId, each bound by its capitalised key.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MoneySendResponse(
    @SerializedName("Type") val type : String,
    @SerializedName("StatusCode") val statusCode : Int,
    @SerializedName("Status") val status : String,
    @SerializedName("Detail") val detail : String,
    @SerializedName("TraceId") val traceId: String,
) : Serializable
