package com.ixnedor.app.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The string round-trip always yields the integer 56, the same id BalanceRequest sends as text.
 */
data class BalanceTrackerRequest(
    @SerializedName("AppClientID") var appClientID: Int = 56.toString().toInt()
)
