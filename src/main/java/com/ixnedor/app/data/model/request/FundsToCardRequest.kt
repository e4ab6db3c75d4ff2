/*
 * Carries the amount to move to a card, as a Double.
 */
package com.ixnedor.app.data.model.request

data class FundsToCardRequest(
    val TransferAmount: Double
)
