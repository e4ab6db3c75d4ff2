/*
 * Wraps a list of BillerModel entries under the property BillerList.
 */
package com.ixnedor.app.data.model.response

data class BillerListModel(
    val BillerList: List<BillerModel>
)
