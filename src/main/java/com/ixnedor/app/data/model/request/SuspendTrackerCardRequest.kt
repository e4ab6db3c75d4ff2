/*
 * Holds one mutable integer client id under the property name AppClientId.
 */
package com.ixnedor.app.data.model.request

data class SuspendTrackerCardRequest(
    var AppClientId: Int
)
