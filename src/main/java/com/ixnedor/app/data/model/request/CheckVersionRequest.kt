/*
 * Gson writes the client id and app version under the keys AppClientID and AppVersion, and each
 * has a default.
 */
package com.ixnedor.app.data.model.request

import com.google.gson.annotations.SerializedName

data class CheckVersionRequest(
    @SerializedName("AppClientID") var appClientID: String = "56",
    @SerializedName("AppVersion") val appVersion: String = "5.0"


)
