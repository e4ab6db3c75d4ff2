/*
 * Sets up a base activity with the activity_scan_official_id layout and a ScanOfficialIDViewModel
 * resolved lazily from the Koin root scope. It passes the view model, layout and a fixed binding
 * variable id to BaseActivity through overrides.
 */
package com.ixnedor.app.ui.interac.view

import android.os.Bundle

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseActivity
import com.ixnedor.app.ui.interac.vm.ScanOfficialIDViewModel

import org.koin.android.ext.android.getKoin

class ScanOfficialIDActivity : BaseActivity() {
    val viewModel by lazy {
        getKoin().rootScope.get<ScanOfficialIDViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getVm(): ScanOfficialIDViewModel {
        return viewModel
    }

    override fun getBindingVariable(): Int {
        return 3
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_official_id
    }

    /**
     * Left empty, so this screen does nothing when the base asks it to show or hide the left menu.
     */
    override fun showHideLeftMenu() {

    }
}
