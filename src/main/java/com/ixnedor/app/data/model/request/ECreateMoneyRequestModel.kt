/*
 * Holds a money request sent by email; Gson maps each camelCase property to a capitalized JSON
 * key.
 */
package com.ixnedor.app.data.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so callers can build an empty instance and set fields afterwards.
 */
data class ECreateMoneyRequestModel(
    @SerializedName("EmailAddress") var emailAddress: String = "",
    @SerializedName("Amount") var amount: Double = 0.0,
    @SerializedName("Memo") var memo: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("SecurityQuestion") var securityQuestion: String = "",
    @SerializedName("SecurityQuestionAnswer") var securityQuestionAnswer: String = "",
    @SerializedName("Source") var source: String = "NameOfMobileAppOrSite"
) : Serializable
