/*
 * Carries a biller payment, which Gson writes under the capitalized keys in its annotations.
 */
package com.ixnedor.app.data.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties are mutable with empty or zero defaults, so fields can be set after construction.
 */
data class PayBillerV2Request(@SerializedName("PayeeCode") var payeeCode: String = "",
                         @SerializedName("PayeeName") var payeeName: String = "",
                         @SerializedName("Amount") var amount: Double = 0.0,
                         @SerializedName("PayeeAccountNumber") var payeeAccountNumber: String = "",
                         @SerializedName("Memo") var memo: String = "" ): Serializable {

}
