/*
 * Carries two tokens; mobile number, app id and device have defaults.
 */
package com.ixnedor.app.data.model.request

data class UpdateDeviceRequest(
    val card_Token : String,
    val token : String,
    val mobile_Number : String = "",
    var app_ID : String = "56",
    val device : String = "DROID"
)
