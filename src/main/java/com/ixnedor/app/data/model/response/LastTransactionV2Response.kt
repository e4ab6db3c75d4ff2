/*
 * Status envelope whose Detail key holds a list of transactions; unlike its items, this class is
 * not Serializable.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

data class LastTransactionV2Response(
    @SerializedName("Type") val type : String,
    @SerializedName("StatusCode") val statusCode : Int,
    @SerializedName("Status") val status : String,
    @SerializedName("Detail") val detail: List<LastTransactionResponse>
)
