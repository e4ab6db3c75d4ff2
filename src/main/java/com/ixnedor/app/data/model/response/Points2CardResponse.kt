/*
 * Three plain string fields; detail is text here, not a list.
 */
package com.ixnedor.app.data.model.response

data class Points2CardResponse(
    val faid: String,
    val status: String,
    val detail: String
)
