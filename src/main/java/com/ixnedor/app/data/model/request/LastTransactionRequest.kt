/*
 * Names, by payee ID, the payee whose last transaction is requested.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class LastTransactionRequest(
    val PayeeID: String
) : Serializable
