/*
 * Wraps a CardHolderDetailModel with type, numeric and text status, and trace id; its Serializable
 * detail lets the whole envelope serialize.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardHolderResponseModel(
    @SerializedName("Type") val type: String,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Status") val status: String,
    @SerializedName("Detail") val detail: CardHolderDetailModel,
    @SerializedName("TraceId") val traceId: String
) : Serializable
