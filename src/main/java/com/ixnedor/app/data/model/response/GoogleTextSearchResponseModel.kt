/*
 * Holds the list of text-search results and the reply's status string.
 */
package com.ixnedor.app.data.model.response

import java.io.Serializable

data class GoogleTextSearchResponseModel(
    val results: List<GoogleTextSearchResultModel>,
    val status: String
): Serializable
