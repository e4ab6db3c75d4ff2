package com.ixnedor.app.data.model.response

/**
 * Property names match the response's capitalised fields, so renaming a property stops it from
 * being filled.
 */
data class MyPayeeResponse(
    val Type: String,
    val StatusCode: Int,
    val Status: String,
    val Detail: List<MyPayeeV2Model>
)
