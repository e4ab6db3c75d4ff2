/*
 * Groups three string values, faid, status and detail, into one immutable value object.
 */
package com.ixnedor.app.data.model.response

data class Card2CardResponse(
    val faid: String,
    val status: String,
    val detail: String
)
