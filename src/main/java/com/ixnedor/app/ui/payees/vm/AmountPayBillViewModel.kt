/*
 * Backs the bill-payment amount screen by forwarding last-transaction lookups and payments to
 * BillPayAndInteracManager and returning their Observables. It also exposes the session balance
 * and the app client id read from shared preferences, and holds a PayBillerSuccess record.
 * refreshBalanceAndTransaction asks SessionManager to reload the balance first and then the
 * transactions. Logout also goes through SessionManager.
 */
package com.ixnedor.app.ui.payees.vm

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.BillPayAndInteracManager
import com.ixnedor.app.data.managers.BillerManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.request.PayBillerV2Request
import com.ixnedor.app.data.model.response.BaseInteracResponse
import com.ixnedor.app.data.model.response.LastTransactionResponse
import io.reactivex.Observable

class AmountPayBillViewModel(
    private val context: Context,
    private val billerManager: BillerManager,
    private val billPayAndInteracManager: BillPayAndInteracManager,
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : BaseViewModel() {
    val sharedPrefUtils = SharedPrefUtils(context, true, "")

    var payBillerSuccess =   PayBillerSuccess()
    /**
     * Throws a NullPointerException when SessionManager has no balance yet, because of the
     * non-null assertion.
     */
    val balanceAmount
        get() = sessionManager.balanceAmount!!

    val appClientId: String
        get() = sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)

    /**
     * Null arguments throw at the non-null assertions before any request is made; the map emits
     * the manager's list unchanged.
     */
    fun getLastTransaction(accountNumber: String?, payeeCode: String?): Observable<List<LastTransactionResponse>> {
        return billPayAndInteracManager
                .lastTransaction(accountNumber!!,payeeCode!!)
                .map { it }
    }

    fun payBiller(payRequest: PayBillerV2Request): Observable<BaseInteracResponse> {
        return billPayAndInteracManager
            .payBiller(payRequest)
            .map { it }
    }

    fun refreshBalanceAndTransaction() {
        sessionManager.refreshBalanceInfo()
        sessionManager.refreshTransactionInfo()
    }

    fun logout() {
        sessionManager.logout()
    }
}
