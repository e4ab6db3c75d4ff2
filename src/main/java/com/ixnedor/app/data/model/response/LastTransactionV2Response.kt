package com.ixnedor.app.data.model.response

/**
 * Not Serializable, unlike the other responses, so it cannot be put into a Bundle or Intent as is.
 */
data class LastTransactionV2Response(
    val Type : String,
    val StatusCode : Int,
    val Status : String,
    val Detail: List<LastTransactionResponse>
)
