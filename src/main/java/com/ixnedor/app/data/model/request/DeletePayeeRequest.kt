/*
 * Pairs an account number with a payee code to request a payee deletion.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class DeletePayeeRequest(
    val AccountNumber: String,
    val PayeeCode: String,
) : Serializable
