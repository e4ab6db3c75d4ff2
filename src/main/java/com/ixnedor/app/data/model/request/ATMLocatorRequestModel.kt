/*
 * Carries one latitude and longitude pair as a serializable request value.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class ATMLocatorRequestModel(
        val Latitude: Double,
        val Longitude: Double
 ):Serializable
