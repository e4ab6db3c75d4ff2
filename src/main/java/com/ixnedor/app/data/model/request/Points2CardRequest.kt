/*
 * Bundles two string tokens with an integer point count.
 */
package com.ixnedor.app.data.model.request

data class Points2CardRequest(
    val appFromToken: String,
    val appPinToken: String,
    val appPoints: Int
)
