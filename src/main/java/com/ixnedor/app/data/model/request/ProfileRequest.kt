/*
 * Carries a phone number and email, which Gson writes under the keys Phone and EmailAddress.
 */
package com.ixnedor.app.data.model.request

import com.google.gson.annotations.SerializedName

data class ProfileRequest(
    @SerializedName("Phone") val phone: String,
    @SerializedName("EmailAddress") val emailAddress: String
)
