package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * The capitalised property name must match the response key exactly, or the list will not bind.
 */
data class LocationsModel(
    val Locations: List<ATMLocatorModel>
): Serializable
