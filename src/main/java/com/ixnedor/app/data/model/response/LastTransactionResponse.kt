package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Amount is a Double, so sums of these values can carry floating-point rounding error.
 */
data class LastTransactionResponse(
    val TransactionDateTime : String,
    val Amount : Double
) : Serializable
