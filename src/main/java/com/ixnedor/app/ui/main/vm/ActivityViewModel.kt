/*
 * Gives the activity screen read access to the balance, point and reserve figures cached in the
 * shared SessionManager, and starts two network requests: a balance fetch and a place text search.
 * The balance request writes its response into the session inside map, so the cached getters
 * reflect new data only after a subscriber has run that Observable. The client id sent with the
 * balance call is read from shared preferences on every call rather than held in a field.
 */
package com.ixnedor.app.ui.main.vm

import android.content.Context
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.StringKeys
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.GoogleApiManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.BalanceResponse
import com.ixnedor.app.data.model.response.GoogleTextSearchResponseModel
import com.ixnedor.app.data.model.response.UserServicesModel
import io.reactivex.Observable
import org.joda.time.DateTime

class ActivityViewModel(private val context: Context,
                        private val apiManager: ApiManager,
                        private val sessionManager: SessionManager,
                        private val googleApiManager: GoogleApiManager) : BaseViewModel() {

    private val sharedPrefUtils = SharedPrefUtils(context, true, "")

    fun getAppClientId(): String {
        return sharedPrefUtils.getStringS(StringKeys.APP_CLIENT_ID)
    }

    fun getBalanceAmount(): Double? {
        return sessionManager.balanceAmount
    }

    fun getBalanceDate(): DateTime? {
        return sessionManager.balanceDate
    }

    fun getPointBalance(): Int?{
        return sessionManager.pointBalance
    }

    fun getReserveBalance(): Double?{
        return sessionManager.reserveBalance
    }

    fun getUserServices(): UserServicesModel? {
        // Returns null while no card holder is loaded, so callers must handle a missing services
        // model.
        return if (sessionManager.cardHolder != null){
            sessionManager.cardHolder!!.detail.userServices
        }else{
            null
        }
    }

    /**
     * Falls back to true when the services model is missing, so the wallet counts as enabled until
     * the session says otherwise; the session is read again on each getUserServices call.
     */
    fun isEnableWallet(): Boolean{
        return if (getUserServices() != null){
            getUserServices()!!.walletEnabled
        }else{
            true
        }
    }

    fun getBalance(): Observable<BalanceResponse> {
        return apiManager.getBalance(getAppClientId())
                .map {
                    // This is a side effect inside map: the session is updated before the response
                    // reaches the subscriber.
                    sessionManager.setUserData(it)
                    it
                }
    }

    fun searchAddress(key: String): Observable<GoogleTextSearchResponseModel> {
        // The API key is read from string resources on every call, and the map passes the result
        // through unchanged.
        return googleApiManager.textSearch(key, context.getString(R.string.google_maps_key))
                .map { it }
    }
}
