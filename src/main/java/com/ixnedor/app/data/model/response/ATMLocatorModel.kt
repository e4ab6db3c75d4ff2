package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Implements Serializable so instances can be passed between Android components; Latitude,
 * Longitude and Distance are doubles, while Detail is an Int here.
 */
data class ATMLocatorModel(
    val Type : String,
    val StatusCode : Int,
    val Status : String,
    val Detail : Int,
    val SiteName : String,
    val Address : String,
    val City : String,
    val CityId : Int,
    val Province : String,
    val ProvinceId : Int,
    val Country : String,
    val CountryId : Int,
    val PostCode : String,
    val Latitude : Double,
    val Longitude : Double,
    val Distance : Double
): Serializable
