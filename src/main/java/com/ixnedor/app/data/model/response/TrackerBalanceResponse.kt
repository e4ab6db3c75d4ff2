package com.ixnedor.app.data.model.response

/**
 * Detail is non-null here, so a response without it breaks this contract.
 */
data class TrackerBalanceResponse(
    val StatusCode: Int,
    val Type: String,
    val Status: String,
    val TraceId: String,
    val Detail: TrackerBalanceDetailResponse
)
