/*
 * Status envelope for a money request reply: type, status code and status text, with Detail as a
 * single string rather than a list, plus TraceId.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MoneyRequestResponse(
    @SerializedName("Type") val type : String,
    @SerializedName("StatusCode") val statusCode : Int,
    @SerializedName("Status") val status : String,
    @SerializedName("Detail") val detail : String,
    @SerializedName("TraceId") val traceId : String,
) : Serializable
