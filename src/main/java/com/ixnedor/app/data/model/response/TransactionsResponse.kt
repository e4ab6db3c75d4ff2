package com.ixnedor.app.data.model.response

/**
 * TransList is a var, so the held list can be swapped after creation.
 */
data class TransactionsResponse(
    var TransList: List<Transaction>
)
