/*
 * Holds a balance, points and card and contact details; each field defaults to zero or an empty
 * string, so it can be built with no arguments.
 */
package com.ixnedor.app.data.model.response

data class BalanceResponse(
    var balance: Double = 0.00,
    var point: Int = 0,
    var maskedcardno: String = "",
    var reserved: Double = 0.00,
    var name_card: String = "",
    var detail: String = "",
    var client: String = "",
    var card_entity: Int = 0,
    var reason_id: Int = 0,
    var email_address: String = "",
    var telephone: String = "",
    var token: String = ""
)
