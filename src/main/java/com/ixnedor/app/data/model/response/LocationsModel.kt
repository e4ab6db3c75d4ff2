package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The capitalised key in @SerializedName must match the response key exactly, or the list will not
 * bind.
 */
data class LocationsModel(
    @SerializedName("Locations") val locations: List<ATMLocatorModel>
): Serializable
