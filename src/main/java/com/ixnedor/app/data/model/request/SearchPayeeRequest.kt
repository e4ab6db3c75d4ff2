/*
 * Wraps a single name to search by in a serializable value.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class SearchPayeeRequest(
    val Name: String
): Serializable
