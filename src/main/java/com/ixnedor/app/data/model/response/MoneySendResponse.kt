package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Same shape as MoneyRequestResponse, but a separate type, so one cannot be passed where the other
 * is expected.
 */
data class MoneySendResponse(
    val Type : String,
    val StatusCode : Int,
    val Status : String,
    val Detail : String,
    val TraceId: String,
) : Serializable
