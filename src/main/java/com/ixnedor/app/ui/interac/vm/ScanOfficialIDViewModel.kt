/*
 * Records a scanned official ID image path in the session and uploads an image file. The upload
 * returns the server status as an Observable that the caller must subscribe to.
 */
package com.ixnedor.app.ui.interac.vm

import android.content.Context

import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.data.managers.InteracManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.EStatusResponse

import io.reactivex.Observable

import java.io.File

class ScanOfficialIDViewModel(
    private val context: Context,
    private val interacManager: InteracManager,
    private val sessionManager: SessionManager
): BaseViewModel() {

    // Scan Official ID
    fun setOfficialID(filePath: String) {
        // Only stores the path string; no file is opened or checked here.
        sessionManager.officialID = filePath
    }
    fun uploadImage(file: File): Observable<EStatusResponse> {
        // The identity map passes the upload response through unchanged.
        return interacManager.uploadPicture(file).map { response -> response }
    }
}
