/*
 * Holds one past transaction's date-time string and amount, bound from the capitalised keys named
 * in @SerializedName.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LastTransactionResponse(
    @SerializedName("TransactionDateTime") val transactionDateTime : String,
    @SerializedName("Amount") val amount : Double
) : Serializable
