/*
 * Points and dollar value parse as Double, unlike the string amounts elsewhere.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

data class RedeemResponse(
    @SerializedName("Points") val points: Double,
    @SerializedName("DollarValue") val dollarValue: Double
)
