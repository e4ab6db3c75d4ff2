/*
 * Pairs an integer detail with an email string, neither of them nullable.
 */
package com.ixnedor.app.data.model.response

data class ForgotPasswordResponse(
    val detail: Int,
    val email: String
)
