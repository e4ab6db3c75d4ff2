/*
 * Wraps one GeometryLocationModel, which is Serializable, so this class serializes too.
 */
package com.ixnedor.app.data.model.response

import java.io.Serializable

data class GeometryModel(
    val location: GeometryLocationModel
): Serializable
