package com.ixnedor.app.data.model.response

/**
 * TransList is a var, so the list can be replaced after parsing.
 */
data class PointsHistoryResponse(
    var TransList: List<PointsResponse>
)
