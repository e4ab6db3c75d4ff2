/*
 * View model for the card-scan screen, holding only a context.
 */
package com.ixnedor.app.ui.login.vm

import android.content.Context

import com.ixnedor.app.common.base.BaseViewModel

class ScanCardViewModel(private val context: Context) : BaseViewModel() {

}
