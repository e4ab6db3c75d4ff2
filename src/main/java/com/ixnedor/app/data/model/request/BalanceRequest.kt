package com.ixnedor.app.data.model.request

/**
 * AppClientID defaults to "56" as a string, while BalanceTrackerRequest sends the same id as an
 * Int.
 */
data class BalanceRequest(
    var AppClientID: String = "56"
)
