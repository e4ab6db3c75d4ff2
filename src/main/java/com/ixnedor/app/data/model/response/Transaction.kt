package com.ixnedor.app.data.model.response

import com.ixnedor.app.ui.main.model.ListElement

/**
 * Being a ListElement lets a transaction sit directly in a mixed UI list.
 */
data class Transaction(
    val Date: String,
    val Merchant: String,
    val TransactionName: String,
    val Amount: Double
): ListElement
