/*
 * Holds a response code and message with server timestamp and API version as text.
 */
package com.ixnedor.app.data.model.response

data class BaseResponse(
    val ResponseCode: Int,
    val ResponseMessage: String,
    val ServerTimestamp: String,
    val APIVersion: String
)
