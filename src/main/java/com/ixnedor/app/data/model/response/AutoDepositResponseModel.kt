/*
 * Carries a nullable AutoDepositModel with an integer response code and a message, and implements
 * Serializable.
 */
package com.ixnedor.app.data.model.response

import java.io.Serializable

data class AutoDepositResponseModel(
    var ResponseData: AutoDepositModel?,
    var ResponseCode: Int,
    var ResponseMessage: String

) :
    Serializable
