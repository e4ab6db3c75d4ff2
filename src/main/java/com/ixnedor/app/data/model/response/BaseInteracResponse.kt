/*
 * Maps a JSON body with capitalized keys such as Type, StatusCode and TraceId onto camel-case
 * properties through Gson's SerializedName annotations.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

data class BaseInteracResponse(
    @SerializedName("Type") val type: String,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Status") val status: String,
    @SerializedName("Detail") val detail: String,
    @SerializedName("TraceId") val traceId: String
)
