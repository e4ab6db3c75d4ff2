/*
 * Groups a from-token, target card number, last name, PIN token and amount, all as strings.
 */
package com.ixnedor.app.data.model.request

data class Card2CardRequest(
    val appFromToken: String,
    val appToCardNumber: String,
    val appToLastName: String,
    val appPinToken: String,
    val appAmount: String
)
