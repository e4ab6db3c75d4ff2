/*
 * Holds one text-search place result: address, name and a geometry that may be null.
 */
package com.ixnedor.app.data.model.response

import java.io.Serializable

data class GoogleTextSearchResultModel(
    val formatted_address : String,
    val name : String,
    val geometry : GeometryModel?
) : Serializable
