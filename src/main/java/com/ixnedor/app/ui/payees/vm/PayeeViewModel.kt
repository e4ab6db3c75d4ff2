/*
 * Backs the payee search screen by passing a search key to BillPayAndInteracManager and exposing
 * only the list of matches. It also provides the app client id from shared preferences and a
 * logout that hands off to SessionManager.
 */
package com.ixnedor.app.ui.payees.vm

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.BillPayAndInteracManager
import com.ixnedor.app.data.managers.BillerManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.PayeeResponse
import io.reactivex.Observable

class PayeeViewModel(
        private val context: Context,
        private val billerManager: BillerManager,
        private val billPayAndInteracManager: BillPayAndInteracManager,
        private val sessionManager: SessionManager
) : BaseViewModel() {

    val sharedPrefUtils = SharedPrefUtils(context, true, "")

    val appClientId: String
        get() = sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)

    /**
     * Maps each response to its detail field, so the caller receives just the payee list without
     * the surrounding response.
     */
    fun searchPayee(keySearch: String): Observable<List<PayeeResponse>> {
        return billPayAndInteracManager.searchPayee(keySearch)
                .map { it.detail }
    }

    fun logout() {
        sessionManager.logout()
    }
}
