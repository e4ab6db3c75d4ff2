/*
 * Holds an id and a token, either of which may be null.
 */
package com.ixnedor.app.data.model.request

data class RegisterResponse(
    val id: String?,
    val token: String?
)
