/*
 * Declares a view model with no members beyond its constructor-held context and API manager.
 */
package com.ixnedor.app.ui.main.vm.sendFunds

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.data.managers.ApiManager

class SendingMethodViewModel(private val context: Context, private val apiManager: ApiManager) : BaseViewModel() {
}
