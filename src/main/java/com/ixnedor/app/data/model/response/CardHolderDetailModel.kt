package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Serializable so it can be passed whole, but UserServicesModel must also be Serializable.
 * BusinessPhone and MemberId default to empty strings when absent; UserServices may be null.
 */
data class CardHolderDetailModel(
    val CardNumber: String,
    val Email: String,
    val FirstName: String,
    val LastName: String,
    val Address1: String,
    val Address2: String,
    val Address3: String,
    val City: String,
    val StateCode: String,
    val Zip: String,
    val Country: String,
    val HomePhone: String,
    val MobilePhone: String,
    val BusinessPhone: String = "",
    val MemberId: String = "",
    val UserServices: UserServicesModel?
):Serializable
