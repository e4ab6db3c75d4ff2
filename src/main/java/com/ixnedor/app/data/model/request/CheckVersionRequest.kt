package com.ixnedor.app.data.model.request

/**
 * Both defaults are fixed strings; an unset AppVersion always reports "5.0".
 */
data class CheckVersionRequest(
    var AppClientID: String = "56",
    val AppVersion: String = "5.0"


)
