/*
 * Holds a payee's code, name, account number and description in one serializable value.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class AddPayeeRequestModel(
    val PayeeCode: String,
    val PayeeName: String,
    val PayeeAccountNumber: String,
    val Description: String
) : Serializable
