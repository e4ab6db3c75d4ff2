/*
 * A single transaction as Gson reads it, with the date kept as a raw string.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import com.ixnedor.app.ui.main.model.ListElement

/**
 * Implementing ListElement lets transactions sit in lists typed by that interface.
 */
data class Transaction(
    @SerializedName("Date") val date: String,
    @SerializedName("Merchant") val merchant: String,
    @SerializedName("TransactionName") val transactionName: String,
    @SerializedName("Amount") val amount: Double
): ListElement
