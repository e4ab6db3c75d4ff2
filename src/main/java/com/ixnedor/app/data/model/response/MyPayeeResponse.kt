package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Property names match the response's capitalised fields, so renaming a property stops it from
 * being filled.
 */
data class MyPayeeResponse(
    @SerializedName("Type") val type: String,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Status") val status: String,
    @SerializedName("Detail") val detail: List<MyPayeeV2Model>
)
