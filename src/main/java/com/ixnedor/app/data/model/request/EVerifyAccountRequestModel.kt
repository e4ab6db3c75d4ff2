/*
 * Nests ERequestDataModel under a username; RequestData has no default and must be passed.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class EVerifyAccountRequestModel(
    var Username: String = "",
    var RequestData: ERequestDataModel
) : Serializable
