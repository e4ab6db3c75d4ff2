/*
 * Backs the user details and settings screen. Profile fields, the masked card number and the
 * balance come from the shared SessionManager, while the fingerprint, theme and login-data
 * settings are read and written through SharedPrefUtils. Balance refresh and card suspension go
 * through ApiManager with the client id from preferences, and the balance response is copied into
 * the session as it passes through. Fingerprint support is asked of FingerprintUtil, while whether
 * the feature is turned on is a separate stored flag, so a screen must check both.
 */
package com.ixnedor.app.ui.main.vm

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.JsonElement
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.FingerprintUtil
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.BoolKeys
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.IntKeys
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.StringKeys
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.BalanceResponse
import com.ixnedor.app.data.model.response.UserServicesModel
import io.reactivex.Observable
import org.joda.time.DateTime

/**
 * The class keeps a Context field, which this lint suppression covers, and passes it to
 * FingerprintUtil as well.
 */
@SuppressLint("StaticFieldLeak")
class UserDetailsViewModel(private val context: Context,
                           private val apiManager: ApiManager,
                           private val sessionManager: SessionManager) : BaseViewModel() {

    private val fingerprintUtil = FingerprintUtil(context)
    private val sharedPrefUtils = SharedPrefUtils(context, true, "")

    fun getSession(): SessionManager {
        return sessionManager
    }

    fun getName(): String {
        return sessionManager.name
    }

    fun getEmail(): String {
        return sessionManager.email
    }

    fun getPhone(): String {
        return sessionManager.phone
    }

    fun getCardNumberMasked(): String? {
        return sessionManager.cardNumberMasked
    }

    fun getBalanceAmount(): Double? {
        return sessionManager.balanceAmount
    }

    fun getBalanceDate(): DateTime? {
        return sessionManager.balanceDate
    }

    fun getBalance(): Observable<BalanceResponse> {
        return apiManager.getBalance(getAppClientId())
                .map {
                    // As with the other balance fetches, the session is updated only when the
                    // Observable is subscribed.
                    sessionManager.setUserData(it)
                    it
                }
    }

    fun suspendCard(): Observable<JsonElement> {
        return apiManager.suspendCard(getAppClientId())
    }

    fun getAppClientId(): String {
        return sharedPrefUtils.getStringS(StringKeys.APP_CLIENT_ID)
    }

    fun getUserServices(): UserServicesModel? {
        return if (sessionManager.cardHolder != null){
            sessionManager.cardHolder!!.detail.userServices
        }else{
            null
        }
    }

    /**
     * Returns true when no services model is loaded, so a missing card holder leaves the wallet
     * enabled.
     */
    fun isEnableWallet(): Boolean{
        return if (getUserServices() != null){
            getUserServices()!!.walletEnabled
        }else{
            true
        }
    }

    fun isFingerprintSupported(): Boolean {
        return fingerprintUtil.isSupported
    }

    fun isFingerprintEnabled(): Boolean {
        return sharedPrefUtils.getBooleanS(BoolKeys.KEY_FINGERPRINT_ENABLED)
    }

    /**
     * Resets the enabled flag and blanks the stored login data in one call, so the two stored
     * values change together.
     */
    fun disableFingerprint() {
        sharedPrefUtils.putBooleanS(BoolKeys.KEY_FINGERPRINT_ENABLED, false)
        sharedPrefUtils.putStringS(StringKeys.KEY_LOGIN_DATA, "")
    }

    fun saveModeTheme(whichTheme: Int) {
        // Stores the given theme value as is, with no range check here.
        sharedPrefUtils.putIntS(IntKeys.KEY_UI_THEME, whichTheme)
    }

    fun logout() {
        sessionManager.logout()
    }
}
