package com.ixnedor.app.data.model.request

import java.io.Serializable

/**
 * Every field has a default, so an empty instance can be built and filled in later; Source
 * defaults to a placeholder string.
 */
data class ECreateMoneyRequestModel(
    var EmailAddress: String = "",
    var Amount: Double = 0.0,
    var Memo: String = "",
    var Name: String = "",
    var SecurityQuestion: String = "",
    var SecurityQuestionAnswer: String = "",
    var Source: String = "NameOfMobileAppOrSite"
) : Serializable
