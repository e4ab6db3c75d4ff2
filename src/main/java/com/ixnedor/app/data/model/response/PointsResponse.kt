/*
 * A TransList row; date and amount stay strings, and implementing ListElement lets it go wherever
 * a ListElement is expected.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import com.ixnedor.app.ui.main.model.ListElement

data class PointsResponse(
    @SerializedName("Date") val date: String,
    @SerializedName("Merchant") val merchant: String,
    @SerializedName("TransactionName") val transactionName: String,
    @SerializedName("Amount") val amount: String,
) : ListElement
