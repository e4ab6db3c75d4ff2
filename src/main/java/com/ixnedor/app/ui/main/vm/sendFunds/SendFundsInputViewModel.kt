/*
 * Backs the transfer entry step. It keeps a form, reads the client id from shared preferences and
 * forwards a card-to-card transfer to the API manager. It then asks the session manager to refresh
 * the balance and transaction data.
 */
package com.ixnedor.app.ui.main.vm.sendFunds

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.Card2CardResponse
import io.reactivex.Observable

class SendFundsInputViewModel(private val context: Context, private val apiManager: ApiManager, private val sessionManager: SessionManager) : BaseViewModel() {
    /**
     * A var, so the whole form can be replaced; its fields hold no value until clear() or input
     * sets them.
     */
    var sendFundsForm = SendFundsForm()
    val sharedPrefUtils = SharedPrefUtils(context, true, "")

    fun getAppClientId(): String {
        return sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)
    }
    /**
     * Passes the four strings through unchanged and returns the API manager's Observable as is.
     */
    fun card2card(toCardNumber:String, lastName: String, pinToken: String, amount: String): Observable<Card2CardResponse> = apiManager.card2card(toCardNumber, lastName, pinToken, amount)
    /**
     * Requests the balance refresh before the transaction refresh.
     */
    fun refreshBalanceAndTransaction() {
        sessionManager.refreshBalanceInfo()
        sessionManager.refreshTransactionInfo()
    }
}
