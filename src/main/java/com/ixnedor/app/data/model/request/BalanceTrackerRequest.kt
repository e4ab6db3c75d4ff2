package com.ixnedor.app.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * AppClientID defaults to 56, the same id BalanceRequest sends as text.
 */
data class BalanceTrackerRequest(
    @SerializedName("AppClientID") var appClientID: Int = 56
)
