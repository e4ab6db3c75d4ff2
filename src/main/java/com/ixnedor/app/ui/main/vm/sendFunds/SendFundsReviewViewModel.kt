/*
 * Gives the review step the stored app client id, read from shared preferences.
 */
package com.ixnedor.app.ui.main.vm.sendFunds

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.ApiManager

class SendFundsReviewViewModel(private val context: Context, private val apiManager: ApiManager) : BaseViewModel() {
    /**
     * Built with the same arguments as the preference helpers in the other view models here.
     */
    private val sharedPrefUtils = SharedPrefUtils(context, true, "")

    fun getAppClientId(): String {
        return sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)
    }
}
