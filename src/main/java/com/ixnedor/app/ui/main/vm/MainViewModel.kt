/*
 * Backs the main screen by exposing the session's authentication LiveData and the session object
 * itself, and by sending card suspension to ApiManager with the stored client id. It also mirrors
 * a lock state into the cached balance info. Logout and setSession hand off directly to
 * SessionManager.
 */
package com.ixnedor.app.ui.main.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.StringKeys
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.SessionManager
import io.reactivex.Observable

class MainViewModel(private val context: Context,
                    private val apiManager: ApiManager,
                    private val sessionManager: SessionManager) : BaseViewModel() {

    private val sharedPrefUtils = SharedPrefUtils(context, true, "")

    fun getAppClientId(): String {
        return sharedPrefUtils.getStringS(StringKeys.APP_CLIENT_ID)
    }

    fun isAuthenticated(): MutableLiveData<Boolean> {
        return sessionManager.isAuthenticated()
    }

    fun getSession(): SessionManager {
        return sessionManager
    }

    fun setSession(s: SessionManager) {
        // Passes the given session to setUserData on the held instance; the held reference itself
        // is never replaced.
        sessionManager.setUserData(s)
    }

    fun suspendCard(): Observable<JsonElement> {
        return apiManager.suspendCard(getAppClientId())
    }

    /**
     * Only the locally cached detail text changes, to "Hold" or "Active", and nothing is sent
     * here; when balanceInfo is null the call does nothing.
     */
    fun updateCardLocked(isLocked: Boolean) {
        if (sessionManager.balanceInfo != null) {
            if (isLocked) {
                sessionManager.balanceInfo?.detail = "Hold"
            } else {
                sessionManager.balanceInfo?.detail = "Active"
            }
        }
    }

    fun logout() {
        sessionManager.logout()
    }
}
