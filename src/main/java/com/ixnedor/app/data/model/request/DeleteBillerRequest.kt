/*
 * Carries the biller accessor ID that identifies which biller to delete.
 */
package com.ixnedor.app.data.model.request

import java.io.Serializable

data class DeleteBillerRequest(val BillerAccessorID: String) : Serializable
