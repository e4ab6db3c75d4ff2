package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Wraps the status fields around a LocationsModel, so Detail holds nested location data rather
 * than a number.
 */
data class ATMLocatorResultModel(
    val Type : String,
    val StatusCode : Int,
    val Status : String,
    val Detail : LocationsModel
): Serializable
