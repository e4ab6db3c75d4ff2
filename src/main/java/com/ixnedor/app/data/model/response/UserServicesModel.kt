package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Every flag defaults to false, so a missing field leaves that service disabled.
 */
data class UserServicesModel(
        val BillPayEnabled: Boolean = false,
        val InteracEnabled: Boolean = false,
        val WalletEnabled: Boolean = false,
        val PointsEnabled: Boolean = false
    ): Serializable
