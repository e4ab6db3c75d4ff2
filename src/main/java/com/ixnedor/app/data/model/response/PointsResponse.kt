package com.ixnedor.app.data.model.response

import com.ixnedor.app.ui.main.model.ListElement

/**
 * Implements ListElement so a history row can go into a list with other elements; Amount stays a
 * string.
 */
data class PointsResponse(
    val Date: String,
    val Merchant: String,
    val TransactionName: String,
    val Amount: String,
) : ListElement
