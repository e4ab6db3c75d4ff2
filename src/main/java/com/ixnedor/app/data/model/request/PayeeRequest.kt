/*
 * Pairs an account number with a payee code in a serializable value.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class PayeeRequest(
    val AccountNumber: String,
    val PayeeCode: String
): Serializable
