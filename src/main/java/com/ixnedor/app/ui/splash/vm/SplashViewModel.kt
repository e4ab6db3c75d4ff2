/*
 * View model for the splash screens; it holds a context and an ApiManager but declares no members.
 */
package com.ixnedor.app.ui.splash.vm

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.data.managers.ApiManager

class SplashViewModel(private val context: Context, private val apiManager: ApiManager) : BaseViewModel() {
}
