/*
 * detail is nullable, so callers must handle a missing list before reading payees.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

data class SearchPayeeResponse(
    @SerializedName("Detail") val detail: List<PayeeResponse>?,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Status") val status: String
)
