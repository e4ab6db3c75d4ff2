package com.ixnedor.app.data.model.response

import java.io.Serializable

/**
 * Detail is non-null; StatusCode is an Int beside the text Status.
 */
data class CardHolderResponseModel(
    val Type: String,
    val StatusCode: Int,
    val Status: String,
    val Detail: CardHolderDetailModel,
    val TraceId: String
) : Serializable
