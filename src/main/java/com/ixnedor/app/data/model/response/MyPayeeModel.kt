/*
 * Payee record; with no @SerializedName, Gson binding would use these capitalised property names
 * as the keys.
 */
package com.ixnedor.app.data.model.response

import java.io.Serializable

data class MyPayeeModel(
    val PayeeID : String,
    val BillerAccessorID : String,
    val PayeeName : String,
    val AccountNumber  : String,
    val AccountNickName :String
) : Serializable
