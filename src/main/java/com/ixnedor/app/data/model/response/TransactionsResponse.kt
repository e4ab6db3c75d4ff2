/*
 * Gson fills transList from the TransList key, and the list can be reassigned later.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

data class TransactionsResponse(
    @SerializedName("TransList") var transList: List<Transaction>
)
