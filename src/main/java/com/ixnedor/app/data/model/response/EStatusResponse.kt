package com.ixnedor.app.data.model.response

/**
 * Detail is a String here, whereas the similar responses carry a list or boolean in Detail.
 */
data class EStatusResponse(
    val Type: String,
    val StatusCode: Int,
    val Status: String,
    val Detail: String,
    val TraceId: String
)
