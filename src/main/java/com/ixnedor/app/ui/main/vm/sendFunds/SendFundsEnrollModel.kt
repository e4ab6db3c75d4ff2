/*
 * Declares a view model with no members of its own; it only receives a context, API manager and
 * session manager.
 */
package com.ixnedor.app.ui.main.vm.sendFunds

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.SessionManager

class SendFundsEnrollModel(private val context: Context, private val apiManager: ApiManager, private val sessionManager: SessionManager) : BaseViewModel() {

}
