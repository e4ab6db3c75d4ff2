/*
 * Encrypts the session's auth data string with the fingerprint helper under the "login_data"
 * alias, stores the ciphertext in preferences, then sets the fingerprint-enabled flag. The work is
 * subscribed on the IO scheduler and its results are delivered on the main thread.
 */
package com.ixnedor.app.ui.login.vm

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.FingerprintUtil
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.SessionManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FingerprintEnrollViewModel(
    private val context: Context,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    val sharedPrefUtils = SharedPrefUtils(context, true, "")
    private val fingerprintUtil = FingerprintUtil(context)

    fun saveSecureLoginData(): Observable<Unit> {
        return fingerprintUtil.encrypt(
            "login_data",
            sessionManager.getAuthDataString()
        ).map { encrypted ->
            sharedPrefUtils.putStringS(
                SharedPrefUtils.Companion.StringKeys.KEY_LOGIN_DATA,
                encrypted
            )
        }.concatWith(
            sharedPrefUtils.putBoolean(
                SharedPrefUtils.Companion.BoolKeys.KEY_FINGERPRINT_ENABLED,
                true
            )
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }
}
