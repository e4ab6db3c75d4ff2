/*
 * Gson writes the client id under the key AppClientID, as text defaulting to "56".
 */
package com.ixnedor.app.data.model.request

import com.google.gson.annotations.SerializedName

data class BalanceRequest(
    @SerializedName("AppClientID") var appClientID: String = "56"
)
