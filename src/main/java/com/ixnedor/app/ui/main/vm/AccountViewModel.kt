/*
 * Exposes account-screen data and actions on top of the session, the API managers and personal
 * shared preferences. Card-holder details come from the session cache first and are fetched and
 * cached only on a miss, and getUserServices and isEnableWallet depend on that cache being filled.
 * Balance fetches refresh the session's user data, while the tour flag and the auth token live in
 * preferences.
 */
package com.ixnedor.app.ui.main.vm

import android.content.Context
import com.google.gson.JsonElement
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.InteracManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.BalanceResponse
import com.ixnedor.app.data.model.response.CardHolderResponseModel
import com.ixnedor.app.data.model.response.UserServicesModel
import io.reactivex.Observable

class AccountViewModel(context: Context,
                       private val apiManager: ApiManager,
                       private val interacManager: InteracManager,
                       private val sessionManager: SessionManager) : BaseViewModel(){

    val sharedPrefUtils = SharedPrefUtils(context, isPersonal = true)

    fun getSession(): SessionManager = sessionManager

    fun getAppClientId(): String = sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)

    fun getUserServices():UserServicesModel?{
        if(sessionManager.cardHolder == null){
            return null
        }
        return sessionManager.cardHolder!!.detail.userServices
    }
    fun isEnableWallet(): Boolean{
        // Wallet counts as enabled when no card holder is cached, so the screen shows the wallet
        // until loaded data says otherwise.
        return getUserServices()?.walletEnabled ?: true
    }

    fun getBalance(): Observable<BalanceResponse> =

            apiManager.getBalance(getAppClientId())
                    .map { data ->
                        sessionManager.setUserData(data)
                        data
                    }


    fun getExpiry(): String = sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.KEY_EXPIRY)


    fun getCardHolderDetail():Observable<CardHolderResponseModel>{
        // A cache hit emits the stored card holder at once without a network call; on a miss the
        // fetched detail is saved, so later calls and getUserServices see it.
        return if (sessionManager.cardHolder != null){
            Observable.just(sessionManager.cardHolder!!)
        }else{
            interacManager.getCardHolderDetail().map {data ->
                sessionManager.saveCardHolder(data)
                data
            }
        }

    }

    fun suspendCard():Observable<JsonElement>{
        return apiManager.suspendCard(getAppClientId())
    }


    fun logout(){
        sessionManager.logout()
    }

    fun setTourLoadCard(){
        sharedPrefUtils.putBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_TOUR_LOAD_CARD,true)
    }

    /**
     * Reads false until setTourLoadCard has stored true.
     */
    fun statusTourLoadCard():Boolean = sharedPrefUtils.getBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_TOUR_LOAD_CARD,false)

    fun clearToken(){
        sharedPrefUtils.putStringS(SharedPrefUtils.Companion.StringKeys.AUTH_TOKEN,"")
    }
}
