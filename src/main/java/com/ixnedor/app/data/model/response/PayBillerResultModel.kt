/*
 * Timestamp and reference ID stay raw strings; Serializable permits Java serialization.
 */
package com.ixnedor.app.data.model.response

import java.io.Serializable

data class PayBillerResultModel(
    val TransactionTimestamp: String,
    val ReferenceID: String,
) : Serializable
