/*
 * View model for registration that exposes a RegistrationForm for the screen to bind to.
 */
package com.ixnedor.app.ui.login.vm

import android.content.Context

import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.data.managers.ApiManager

class RegistrationViewModel(private val context: Context, private val apiManager: ApiManager) : BaseViewModel() {
    val registrationForm = RegistrationForm()
}
