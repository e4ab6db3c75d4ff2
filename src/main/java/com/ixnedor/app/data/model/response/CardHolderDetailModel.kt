/*
 * Holds a card holder's card number, email, name, address and phone details. Gson's SerializedName
 * annotations map capitalized JSON keys onto these camel-case properties. Serializable lets the
 * whole object be passed or stored in one piece.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardHolderDetailModel(
    @SerializedName("CardNumber") val cardNumber: String,
    @SerializedName("Email") val email: String,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("Address1") val address1: String,
    @SerializedName("Address2") val address2: String,
    @SerializedName("Address3") val address3: String,
    @SerializedName("City") val city: String,
    @SerializedName("StateCode") val stateCode: String,
    @SerializedName("Zip") val zip: String,
    @SerializedName("Country") val country: String,
    @SerializedName("HomePhone") val homePhone: String,
    @SerializedName("MobilePhone") val mobilePhone: String,
    @SerializedName("BusinessPhone") val businessPhone: String = "",
    @SerializedName("MemberId") val memberId: String = "",
    @SerializedName("UserServices") val userServices: UserServicesModel?
):Serializable
