package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Serializable, yet ResponseData's type is not, so Java serialization of a populated instance
 * fails at runtime.
 */
data class ECreateMoneyResponse(
    val ResponseData: EDataResponse,
    val ResponseCode: Int,
    val ResponseMessage: String,
    val ServerTimestamp: String,
    val APIVersion: String
): Serializable
