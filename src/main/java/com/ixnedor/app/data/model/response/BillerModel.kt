/*
 * Pairs a biller code with a biller name and implements Serializable.
 */
package com.ixnedor.app.data.model.response

import java.io.Serializable

data class BillerModel(
    val TelPayBillerCode: String,
    val TelPayBillerName: String
) : Serializable
