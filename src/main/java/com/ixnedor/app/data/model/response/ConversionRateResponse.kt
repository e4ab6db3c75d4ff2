package com.ixnedor.app.data.model.response

/**
 * Field names match the JSON keys exactly, so renaming a property breaks deserialization unless a
 * name annotation is added.
 */
data class ConversionRateResponse(
    val Type: String,
    val StatusCode: Int,
    val Status: String,
    val Detail: List<RedeemResponse>
)
