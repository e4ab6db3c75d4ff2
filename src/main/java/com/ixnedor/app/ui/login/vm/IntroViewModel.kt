/*
 * Keeps a preferences helper and records that the intro was dismissed by writing true to its
 * boolean key.
 */
package com.ixnedor.app.ui.login.vm

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils

class IntroViewModel(
    private val context: Context
) : BaseViewModel() {

    val sharedPrefUtils = SharedPrefUtils(context, true, "")

    fun setIntroDismissed(){
        sharedPrefUtils.putBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_INTRO_DISMISSED, true)
    }
}
