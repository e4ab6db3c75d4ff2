/*
 * Wraps the TransList array; var lets transList be reassigned after parsing.
 */
package com.ixnedor.app.data.model.response

import com.google.gson.annotations.SerializedName

data class PointsHistoryResponse(
    @SerializedName("TransList") var transList: List<PointsResponse>
)
