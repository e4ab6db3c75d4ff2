/*
 * Wraps a BillerListModel payload with a numeric response code and message.
 */
package com.ixnedor.app.data.model.response

data class BillerResponse(
    val ResponseData: BillerListModel,
    val ResponseCode: Int,
    val ResponseMessage: String
)
