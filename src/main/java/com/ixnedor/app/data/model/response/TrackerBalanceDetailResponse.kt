/*
 * Gson maps the Balance and Status JSON keys onto these two fields.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

data class TrackerBalanceDetailResponse(
    @SerializedName("Balance") val balance: Double,
    @SerializedName("Status") val status: String
)
