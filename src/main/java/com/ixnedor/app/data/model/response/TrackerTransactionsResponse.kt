package com.ixnedor.app.data.model.response

/**
 * Detail holds the transactions as a list; an empty list means none returned.
 */
data class TrackerTransactionsResponse(
    val Type: String,
    val StatusCode: Int,
    val Status: String,
    val Detail: List<Transaction>
)
