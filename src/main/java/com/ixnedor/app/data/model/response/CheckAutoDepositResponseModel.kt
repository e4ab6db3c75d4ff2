package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Detail holds the answer itself as a Boolean, not a nested object.
 */
data class CheckAutoDepositResponseModel(
    var Type: String,
    var StatusCode: Int,
    var Status: String,
    var Detail: Boolean
) :Serializable
