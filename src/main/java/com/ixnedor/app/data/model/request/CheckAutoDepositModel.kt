/*
 * Wraps one email address, empty by default, in a serializable value.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class CheckAutoDepositModel(
    var EmailAddress: String = ""
):Serializable
