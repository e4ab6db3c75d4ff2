package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Detail is a boolean outcome flag here, distinct from the StatusCode and Status fields.
 */
data class FundsToCardResponseModel(
    val Type: String,
    val StatusCode: Int,
    val Status: String,
    val Detail: Boolean,
    val TraceId: String
): Serializable
