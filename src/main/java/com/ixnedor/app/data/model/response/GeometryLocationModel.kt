/*
 * Holds a latitude and longitude pair as doubles, nested inside GeometryModel.
 */
package com.ixnedor.app.data.model.response

import java.io.Serializable

data class GeometryLocationModel(
    val lat: Double,
    val lng: Double
): Serializable
