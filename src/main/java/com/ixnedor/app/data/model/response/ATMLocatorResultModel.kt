/*
 * Wraps a status envelope whose Detail key holds a nested LocationsModel rather than a number.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ATMLocatorResultModel(
    @SerializedName("Type") val type : String,
    @SerializedName("StatusCode") val statusCode : Int,
    @SerializedName("Status") val status : String,
    @SerializedName("Detail") val detail : LocationsModel
): Serializable
