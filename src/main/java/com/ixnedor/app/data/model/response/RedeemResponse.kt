package com.ixnedor.app.data.model.response

/**
 * Both values are Double, so money amounts may show binary rounding.
 */
data class RedeemResponse(
    val Points: Double,
    val DollarValue: Double
)
