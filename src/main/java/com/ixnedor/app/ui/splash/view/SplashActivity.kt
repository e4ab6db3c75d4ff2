package com.ixnedor.app.ui.splash.view

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseActivity
import com.ixnedor.app.ui.splash.vm.SplashViewModel
import org.koin.android.ext.android.getKoin

/**
 * Launcher: hosts the splash graph, whose only screen hands over to login.
 */
class SplashActivity : BaseActivity() {
    val viewModel by lazy { getKoin().rootScope.get<SplashViewModel>() }

    override fun getVm() = viewModel

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getBindingVariable(): Int = 4

    /**
     * The splash has no left menu, so there is nothing to show or hide.
     */
    override fun showHideLeftMenu() {
    }
}
