/*
 * Pairs a money request's amount details with its response, which may be null.
 */
package com.ixnedor.app.data.model.response

import com.ixnedor.app.data.model.request.ECreateMoneyRequestModel
import java.io.Serializable

/**
 * Serializing this class needs both field types to be Serializable at runtime.
 */
data class TransferMoneyResultModel(var dataResponse: ECreateMoneyResponse?, var amountInfo: ECreateMoneyRequestModel): Serializable {

}
