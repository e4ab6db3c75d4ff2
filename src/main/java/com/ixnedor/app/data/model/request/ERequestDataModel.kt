/*
 * Wraps an ID type string, empty by default, for account verification requests.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class ERequestDataModel(
    val IDType: String = ""
) : Serializable
