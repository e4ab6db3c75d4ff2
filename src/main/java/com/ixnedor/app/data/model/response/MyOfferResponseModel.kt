/*
 * Mutable offer record where only id is required; imageId and imageUrl take defaults.
 */
package com.ixnedor.app.data.model.response

data class MyOfferResponseModel(
    var id : Int,
    var imageId: Int = -1,
    var imageUrl: String=""
)
