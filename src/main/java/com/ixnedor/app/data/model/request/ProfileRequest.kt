package com.ixnedor.app.data.model.request

/**
 * Both values are required non-null strings with no validation here.
 */
data class ProfileRequest(
    val Phone: String,
    val EmailAddress: String
)
