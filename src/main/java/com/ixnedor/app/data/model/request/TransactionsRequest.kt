/*
 * Carries a start and end date, each as an unparsed string.
 */
package com.ixnedor.app.data.model.request

data class TransactionsRequest(
    val AppStartDate : String,
    val AppEndDate : String
)
