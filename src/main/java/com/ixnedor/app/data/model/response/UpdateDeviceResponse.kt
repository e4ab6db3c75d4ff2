package com.ixnedor.app.data.model.response

// Update Device Response
data class UpdateDeviceResponse(
    val faid: String,
    val status: String,
    val detail: String
)
