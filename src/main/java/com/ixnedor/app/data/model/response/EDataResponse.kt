/*
 * Implements Serializable because the Serializable ECreateMoneyResponse holds it as a field.
 */
package com.ixnedor.app.data.model.response

import java.io.Serializable

data class EDataResponse(
    val ReferenceNumber: String,
    val ExpiryDate: String,
    val ExternalRequestReference: String
) : Serializable
