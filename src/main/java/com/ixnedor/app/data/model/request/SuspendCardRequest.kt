/*
 * Only appFromToken must be supplied; the other four fields fall back to fixed string defaults,
 * and Gson writes appClientID under the key AppClientID.
 */
package com.ixnedor.app.data.model.request

import com.google.gson.annotations.SerializedName

data class SuspendCardRequest(
    val appFromToken: String,
    val appToToken: String = "",
    val appPinToken: String = "suspend",
    val appAmount: String = "0",
    @SerializedName("AppClientID") var appClientID: String = "56"

)
