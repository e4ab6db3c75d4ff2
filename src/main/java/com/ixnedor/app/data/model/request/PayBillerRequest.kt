/*
 * Describes one payment to a biller; every field has a default, so empty instances can be filled
 * later.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class PayBillerRequest(
    var BillerAccessorID: String = "",
    var Amount: Double = 0.0,
    var CardholderName: String = "",
    var Memo: String = "",
) : Serializable
