/*
 * Holds a biller code, account number and nickname in one serializable value.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class AddBillerRequestModel(
    val BillerCode: String,
    val AccountNumber: String,
    val AccountNickName: String
): Serializable
