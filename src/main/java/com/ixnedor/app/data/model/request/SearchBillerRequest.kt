/*
 * Wraps a single search string in a serializable value.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class SearchBillerRequest(
        val SearchString: String
): Serializable {

}
