/*
 * Supplies the pay-bills screen with the saved payee list, the stored client id, its own shared
 * preferences helper and session logout. Payees come from BillPayAndInteracManager as an
 * Observable that the screen must subscribe to.
 */
package com.ixnedor.app.ui.main.vm

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.StringKeys
import com.ixnedor.app.data.managers.BillPayAndInteracManager
import com.ixnedor.app.data.managers.BillerManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.MyPayeeV2Model
import io.reactivex.Observable

class PayBillsViewModel(private val context: Context,
                        private val billerManager: BillerManager,
                        private val billPayAndInteracManager: BillPayAndInteracManager,
                        private val sessionManager: SessionManager) : BaseViewModel() {

    private val sharedPrefUtils = SharedPrefUtils(context, true, "")

    fun getAppClientId(): String {
        return sharedPrefUtils.getStringS(StringKeys.APP_CLIENT_ID)
    }

    /**
     * Exposes this view model's own helper instance, so the screen shares it instead of building
     * another one.
     */
    fun getSharedPrefUtils(): SharedPrefUtils {
        return sharedPrefUtils
    }

    fun getMyPayees(): Observable<List<MyPayeeV2Model>> {
        // The map is an identity step, so the list arrives exactly as the manager emits it.
        return billPayAndInteracManager.getMyPayees()
                .map {
                    it
                }
    }

    fun logout() {
        sessionManager.logout()
    }
}
