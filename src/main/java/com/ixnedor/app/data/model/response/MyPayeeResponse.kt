package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The response's capitalised fields are mapped by @SerializedName, so the annotation values, not
 * the property names, must match them.
 */
data class MyPayeeResponse(
    @SerializedName("Type") val type: String,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Status") val status: String,
    @SerializedName("Detail") val detail: List<MyPayeeV2Model>
)
