package com.ixnedor.app.data.model.request

/**
 * The string round-trip always yields the integer 56, the same id BalanceRequest sends as text.
 */
data class BalanceTrackerRequest(
    var AppClientID: Int = 56.toString().toInt()
)
