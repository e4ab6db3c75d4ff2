/*
 * Holds a start and end date as plain strings, with no format enforced.
 */
package com.ixnedor.app.data.model.request

data class PointsHistoryRequest(
    val appStartDate: String,
    val appEndDate: String
)
