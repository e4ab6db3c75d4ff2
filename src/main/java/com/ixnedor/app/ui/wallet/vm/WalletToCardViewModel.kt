/*
 * Backs the wallet-to-card screens with a transfer call, session refresh helpers and a balance
 * fetch. The client id comes from shared preferences on every access. Each fetched balance
 * response is stored in the session before it reaches the subscriber.
 */
package com.ixnedor.app.ui.wallet.vm

import android.content.Context

import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.managers.WalletManager
import com.ixnedor.app.data.model.request.FundsToCardRequest
import com.ixnedor.app.data.model.response.BalanceResponse
import com.ixnedor.app.data.model.response.FundsToCardResponseModel

import io.reactivex.Observable

class WalletToCardViewModel(
        private val context: Context,
        private val apiManager: ApiManager,
        private val walletManager: WalletManager,
        private val sessionManager: SessionManager
        ) : BaseViewModel() {

    var walletToCard = WalletToCardForm()
    val appClientId: String
        get() = sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)
    /**
     * appClientId is a getter, so using this property before its declaration is fine: it is only
     * read when appClientId is accessed, after construction.
     */
    val sharedPrefUtils: SharedPrefUtils = SharedPrefUtils(context, true, "")
    val session: SessionManager
        get() = sessionManager

    fun transferWalletToCard(amount: Double): Observable<FundsToCardResponseModel> {
        // Only the amount goes into the request; the card and wallet fields of the form are not
        // sent here.
        return walletManager.sendFundsToCard(FundsToCardRequest(amount))
    }

    /**
     * Balance info is refreshed first, then transactions.
     */
    fun refreshBalanceAndTransaction() {
        sessionManager.refreshBalanceInfo()
        sessionManager.refreshTransactionInfo()
    }

    fun refreshTransaction() {
        sessionManager.refreshTransactionInfo()
    }

    fun getBalance(refresh: Boolean = false): Observable<BalanceResponse> {
        // The map step runs setUserData for every emitted response, so the session is updated
        // before the caller's onNext sees the same object.
        return apiManager.getBalance(appClientId, refresh).map {
            sessionManager.setUserData(it)
            it
        }
    }
}
