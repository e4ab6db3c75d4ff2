package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Detail is a plain String here, not a list, unlike the last-transaction response.
 */
data class MoneyRequestResponse(
    val Type : String,
    val StatusCode : Int,
    val Status : String,
    val Detail : String,
    val TraceId : String,
) : Serializable
