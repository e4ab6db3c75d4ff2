/*
 * Carries a single app token string for a forgot-password request.
 */
package com.ixnedor.app.data.model.request

data class ForgotPasswordRequest(
    val AppTokenString: String
)
