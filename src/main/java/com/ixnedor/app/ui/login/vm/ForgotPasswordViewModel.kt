/*
 * Extends the base view model with a context and an API manager, adding no methods.
 */
package com.ixnedor.app.ui.login.vm

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.data.managers.ApiManager

class ForgotPasswordViewModel(
    private val context: Context,
    private val apiManager: ApiManager
) : BaseViewModel(){

}
