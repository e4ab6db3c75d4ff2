package com.ixnedor.app.data.model.response

/**
 * All fields are non-null, so each value is expected in every error body.
 */
data class BaseInteracResponse(
    val Type: String,
    val StatusCode: Int,
    val Status: String,
    val Detail: String,
    val TraceId: String
)
