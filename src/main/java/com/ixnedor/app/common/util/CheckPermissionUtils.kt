/*
 * Holds private request codes for location and storage permission requests.
 */
package com.ixnedor.app.common.util

object CheckPermissionUtils {
    private const val LOCATION_PERMISSION_REQ_CODE = 200
    private const val WRITE_SD_REQ_CODE = 201
}
