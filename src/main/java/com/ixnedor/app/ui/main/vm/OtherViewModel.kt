/*
 * Holds a context and an ApiManager for a screen but adds no behaviour of its own.
 */
package com.ixnedor.app.ui.main.vm

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.data.managers.ApiManager

class OtherViewModel(private val context: Context,
                     private val apiManager: ApiManager) : BaseViewModel() {
}
