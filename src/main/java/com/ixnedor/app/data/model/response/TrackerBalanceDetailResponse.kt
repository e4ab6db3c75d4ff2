package com.ixnedor.app.data.model.response

/**
 * Balance is a Double, so amounts carry binary rounding; format before showing them.
 */
data class TrackerBalanceDetailResponse(
    val Balance: Double,
    val Status: String
)
