/*
 * Holds one ATM site as Gson reads it from JSON, each property bound to the capitalised key named
 * in its SerializedName annotation, and Serializable lets a whole instance be written out.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ATMLocatorModel(
    @SerializedName("Type") val type : String,
    @SerializedName("StatusCode") val statusCode : Int,
    @SerializedName("Status") val status : String,
    @SerializedName("Detail") val detail : Int,
    @SerializedName("SiteName") val siteName : String,
    @SerializedName("Address") val address : String,
    @SerializedName("City") val city : String,
    @SerializedName("CityId") val cityId : Int,
    @SerializedName("Province") val province : String,
    @SerializedName("ProvinceId") val provinceId : Int,
    @SerializedName("Country") val country : String,
    @SerializedName("CountryId") val countryId : Int,
    @SerializedName("PostCode") val postCode : String,
    @SerializedName("Latitude") val latitude : Double,
    @SerializedName("Longitude") val longitude : Double,
    @SerializedName("Distance") val distance : Double
): Serializable
