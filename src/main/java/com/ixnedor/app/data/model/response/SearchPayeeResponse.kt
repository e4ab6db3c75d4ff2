package com.ixnedor.app.data.model.response

/**
 * Detail is nullable; read it with a null check before iterating the results.
 */
data class SearchPayeeResponse(
    val Detail: List<PayeeResponse>?,
    val StatusCode: Int,
    val Status: String
)
