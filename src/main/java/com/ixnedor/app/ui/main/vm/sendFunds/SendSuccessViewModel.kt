/*
 * After a transfer, reads the stored client id and fetches the balance again through the API
 * manager. Each fetched balance is handed to the session manager before it is returned.
 */
package com.ixnedor.app.ui.main.vm.sendFunds

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.BalanceResponse
import io.reactivex.Observable

class SendSuccessViewModel(private val context: Context, private val apiManager: ApiManager, private val sessionManager: SessionManager) : BaseViewModel() {
    val sharedPrefUtils = SharedPrefUtils(context, true, "")

    fun getAppClientId(): String {
        return sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)
    }

    /**
     * Reads the client id from preferences on every call instead of caching it.
     */
    fun getBalance(): Observable<BalanceResponse> = apiManager.getBalance(getAppClientId())
        .map {
            sessionManager.setUserData(it)
            it
        }

}
