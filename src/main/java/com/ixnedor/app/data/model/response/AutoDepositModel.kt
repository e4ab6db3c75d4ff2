/*
 * Holds an auto-deposit flag, reference number and display name, all mutable.
 */
package com.ixnedor.app.data.model.response

import java.io.Serializable

data class AutoDepositModel(

    var IsAutoDeposit : Boolean,
    var AutoDepositReferenceNumber: String,
    var DisplayName: String,
): Serializable
