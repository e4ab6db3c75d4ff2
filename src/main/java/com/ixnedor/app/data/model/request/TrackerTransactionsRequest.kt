/*
 * Carries a client id plus start and end dates as strings.
 */
package com.ixnedor.app.data.model.request

data class TrackerTransactionsRequest(
    val AppClientId : Int,
    val StartDate : String,
    val EndDate : String
)
