package com.ixnedor.app.data.model.request

import java.io.Serializable

/**
 * Every field has a default, so an empty instance can be built and filled later; all are mutable.
 */
data class PayBillerV2Request(var PayeeCode: String = "",
                         var PayeeName: String = "",
                         var Amount: Double = 0.0,
                         var PayeeAccountNumber: String = "",
                         var Memo: String = "" ): Serializable {

}
