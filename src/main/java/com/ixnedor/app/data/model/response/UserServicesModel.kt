/*
 * Flags for which services a user has enabled, readable by Gson.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every parameter has a default, Kotlin emits a no-argument constructor, so a key missing
 * from the JSON leaves that flag false.
 */
data class UserServicesModel(
        @SerializedName("BillPayEnabled") val billPayEnabled: Boolean = false,
        @SerializedName("InteracEnabled") val interacEnabled: Boolean = false,
        @SerializedName("WalletEnabled") val walletEnabled: Boolean = false,
        @SerializedName("PointsEnabled") val pointsEnabled: Boolean = false
    ): Serializable
