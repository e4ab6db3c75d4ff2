/*
 * Holds a reply's type, numeric status code, status text and detail message.
 */
package com.ixnedor.app.data.model.request

data class BalanceTrackerResponse(
    val Type: String,
    val StatusCode: Int,
    val Status: String,
    val Detail: String

)
