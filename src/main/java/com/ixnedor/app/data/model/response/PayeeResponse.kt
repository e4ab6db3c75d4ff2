/*
 * One entry of SearchPayeeResponse's detail list: code and name only, mapped from capitalised
 * keys.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayeeResponse(
    @SerializedName("PayeeCode") val payeeCode: String,
    @SerializedName("PayeeName") val payeeName: String
) : Serializable
