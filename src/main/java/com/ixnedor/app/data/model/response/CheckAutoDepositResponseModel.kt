/*
 * Status envelope whose Detail is a plain Boolean; its fields are var, so they can change after
 * construction.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckAutoDepositResponseModel(
    @SerializedName("Type") var type: String,
    @SerializedName("StatusCode") var statusCode: Int,
    @SerializedName("Status") var status: String,
    @SerializedName("Detail") var detail: Boolean
) :Serializable
