/*
 * Reply for a transactions request, where Gson reads the Detail key as a list of Transaction
 * entries alongside status fields.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

data class TrackerTransactionsResponse(
    @SerializedName("Type") val type: String,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Status") val status: String,
    @SerializedName("Detail") val detail: List<Transaction>
)
