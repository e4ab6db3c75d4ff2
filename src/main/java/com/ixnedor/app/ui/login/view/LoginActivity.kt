/*
 * Hosts the login screens and supplies BaseActivity with activity_login, binding variable 1, a
 * LoginViewModel from Koin's root scope and the loadingView overlay. The left-menu toggle is left
 * empty.
 */
package com.ixnedor.app.ui.login.view

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseActivity
import com.ixnedor.app.ui.login.vm.LoginViewModel
import org.koin.android.ext.android.getKoin

class LoginActivity : BaseActivity() {
    override fun showHideLeftMenu() {
    }
    override fun getVm()=viewModel
    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getBindingVariable(): Int= 1

    val viewModel by lazy { getKoin().rootScope.get<LoginViewModel>() }
    /**
     * Looked up on every call, so the result depends on the layout already being set.
     */
    override fun getLoadingView(): View? =findViewById<RelativeLayout>(R.id.loadingView)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


}
