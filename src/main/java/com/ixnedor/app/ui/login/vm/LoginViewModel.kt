/*
 * Connects the login screen's LiveData form to the session manager and keeps login state in shared
 * preferences between launches: the remembered card number, expiry, remember-me flag, last auth
 * token, app client id and stored login data. Most methods either read or write one of these
 * preference keys, or wrap a network call in session updates. authenticate persists the app client
 * id that registerForNotifications reads later. saveToken persists the token that setCredentials,
 * refreshFingerprint and needShowEnrollFingerprintDialogIfDifferentCard compare against.
 */
package com.ixnedor.app.ui.login.vm

import android.content.Context
import android.text.TextUtils

import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.FingerprintUtil
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.BalanceTrackerManager
import com.ixnedor.app.data.managers.InteracManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.CardHolderResponseModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginViewModel(private val context: Context, private val apiManager: ApiManager, private val trackerManager: BalanceTrackerManager, private val interacManager: InteracManager
    , internal val sessionManager: SessionManager) : BaseViewModel() {
    val loginForm = LoginForm()
    private val fingerprintUtil = FingerprintUtil(context)
    val sharedPrefUtils = SharedPrefUtils(context, true, "")

    // Reuses the stored token when the entered card matches the remembered one
    fun setCredentials() {
        val cardNumber =  sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.KEY_CARD_NUMBER)
        // The match ignores case and fails when the stored number is blank, so a first login, or a
        // login with a different card, sends the card number, CVV and password instead of the old
        // token.
        if (!TextUtils.isEmpty(cardNumber) && cardNumber?.equals(loginForm.cardNumber.value ?: "", true) == true) {
            val oldToken = sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.AUTH_TOKEN, "")
            sessionManager.setCredentialsWithOldToken(oldToken, loginForm.password.value ?: "")
            return
        }
        sessionManager.setCredentials(loginForm.cardNumber.value ?: "", loginForm.cvv.value ?: "", loginForm.password.value ?: "")

    }

    /**
     * authenticate and forgotPassword both call this to drop credentials after a failure or after
     * the request finishes.
     */
    internal fun clearCredentials() {
        sessionManager.logout()
    }

    fun isFingerprintSupported(): Boolean {
        return fingerprintUtil.isSupported
    }

    /**
     * All three must hold: remember-me checked, fingerprint supported, and the prompt not
     * previously dismissed; a null remember-me counts as false.
     */
    fun isShowEnrollFingerprintDialog(): Boolean {
        return loginForm.rememberMe.value == true && isFingerprintSupported() &&
                !sharedPrefUtils.getBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_FINGERPRINT_PROMPT_DISMISSED)
    }

    fun getCardHolderDetail(): Observable<CardHolderResponseModel> {
        // A card holder already held by the session skips the network call; otherwise the fetched
        // result is saved into the session, so the next call returns it without a request.
        return if (sessionManager.cardHolder != null) Observable.just(sessionManager.cardHolder!!)
        else interacManager.getCardHolderDetail().map {
            sessionManager.saveCardHolder(it)
            it
        }
    }

    fun saveCardNumber() {
        val rememberMe = loginForm.rememberMe.value ?: false
        // Unchecking remember-me overwrites the stored card number with an empty string, so
        // retrieveFormData and setCredentials then find no remembered card.
        sharedPrefUtils.putStringS(SharedPrefUtils.Companion.StringKeys.KEY_CARD_NUMBER, if (rememberMe) loginForm.cardNumber.value ?: "" else "")
        sharedPrefUtils.putBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_LOGIN_REMEMBER_ME, rememberMe)
        // A null or empty expiry leaves any previously stored expiry untouched.
        if (loginForm.expiry.value != null && !TextUtils.isEmpty(loginForm.expiry.value))
            sharedPrefUtils.putStringS(SharedPrefUtils.Companion.StringKeys.KEY_EXPIRY, loginForm.expiry.value ?: "")
    }

    fun retrieveFormData() {
        loginForm.cardNumber.value = sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.KEY_CARD_NUMBER)
        loginForm.rememberMe.value = sharedPrefUtils.getBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_LOGIN_REMEMBER_ME)
    }

    fun retrieveSecureLoginData(): Observable<Unit> {
        return sharedPrefUtils.getString(SharedPrefUtils.Companion.StringKeys.KEY_LOGIN_DATA, "")
                .toObservable()
                .flatMap { fingerprintUtil.decrypt("login_data", it) }
                .map { sessionManager.applyAuthDataString(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun authenticate(appClientId: String): Observable<Boolean> =
            trackerManager.getBalance(appClientId)
                    .doOnNext { sessionManager.setUserData(it);sharedPrefUtils.putStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID, appClientId) }
                    .doOnError { clearCredentials() }
                    .map { true }

    fun registerForNotifications(): Completable {
        return apiManager.updateDevice(sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)).ignoreElements()
    }

    fun forgotPassword(token: String): Completable {
        // Credentials are set on subscription and cleared on completion, error or disposal, so the
        // session holds them only for this request.
        return apiManager.forgotPassword(token).doOnSubscribe { setCredentials() }
                .doFinally { clearCredentials() }.ignoreElements()
    }

    fun isIntroDismissed() = sharedPrefUtils.getBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_INTRO_DISMISSED)

    /**
     * Clears both flags and the stored login data, so retrieveSecureLoginData then reads an empty
     * string.
     */
    fun resetFingerprint() {
        sharedPrefUtils.putBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_FINGERPRINT_PROMPT_DISMISSED, false)
        sharedPrefUtils.putBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_FINGERPRINT_ENABLED, false)
        sharedPrefUtils.putStringS(SharedPrefUtils.Companion.StringKeys.KEY_LOGIN_DATA, "")
    }

    fun isFingerprintEnabled() = sharedPrefUtils.getBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_FINGERPRINT_ENABLED)

    fun refreshFingerprint() {
        val oldToken = sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.AUTH_TOKEN, "")
        // The comparison ignores case, so a stored "abc" and a session "ABC" count as equal and
        // the fingerprint data is kept; any other difference resets it.
        if (oldToken.equals(sessionManager.token, true).not())
            resetFingerprint()
    }

    /**
     * Uses the same comparison as refreshFingerprint, but only reports the difference and changes
     * nothing.
     */
    fun needShowEnrollFingerprintDialogIfDifferentCard() =  sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.AUTH_TOKEN, "").
            equals(sessionManager.token, true).not()

    fun saveToken() {
        sharedPrefUtils.putStringS(SharedPrefUtils.Companion.StringKeys.AUTH_TOKEN, sessionManager.token)
    }
}
