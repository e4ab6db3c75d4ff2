/*
 * Drives point redemption. It fetches the balance and caches it in the session, loads conversion
 * rates from BalanceTrackerManager, and converts points to card funds through ApiManager using a
 * PIN token that the caller supplies. After a conversion the screen can ask the session to refresh
 * the balance alone, or the balance and then the transactions.
 */
package com.ixnedor.app.ui.main.vm

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.StringKeys
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.BalanceTrackerManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.BalanceResponse
import com.ixnedor.app.data.model.response.Points2CardResponse
import com.ixnedor.app.data.model.response.RedeemResponse
import io.reactivex.Observable

class RedeemViewModel(private val context: Context,
                      private val balanceManager: BalanceTrackerManager,
                      private val apiManager: ApiManager,
                      private val sessionManager: SessionManager) : BaseViewModel() {

    private val sharedPrefUtils = SharedPrefUtils(context, true, "")

    fun getAppClientId(): String {
        return sharedPrefUtils.getStringS(StringKeys.APP_CLIENT_ID)
    }

    fun getSharedPrefUtils(): SharedPrefUtils {
        return sharedPrefUtils
    }

    fun getSession(): SessionManager {
        return sessionManager
    }

    fun getBalance(): Observable<BalanceResponse> {
        return apiManager.getBalance(getAppClientId())
                .map {
                    // Cached session values change only once a subscriber runs this request,
                    // because the update sits inside map.
                    sessionManager.setUserData(it)
                    it
                }
    }

    /**
     * No checking happens here; pinToken and points go straight to the API call as given.
     */
    fun pointsToCard(pinToken: String, points: Double): Observable<Points2CardResponse> {
        return apiManager.points2Card(pinToken, points)
    }

    fun getConversionRates(): Observable<List<RedeemResponse>> {
        return balanceManager.getListConversionRate()
    }

    /**
     * The balance is refreshed before the transactions, and both refreshes go through the session
     * rather than through Observables returned from this class.
     */
    fun refreshBalanceAndTransaction() {
        sessionManager.refreshBalanceInfo()
        sessionManager.refreshTransactionInfo()
    }

    fun refreshBalanceInfo() {
        sessionManager.refreshBalanceInfo()
    }

    fun logout() {
        sessionManager.logout()
    }
}
