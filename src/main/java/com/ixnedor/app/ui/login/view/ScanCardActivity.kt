package com.ixnedor.app.ui.login.view

import android.content.Intent
import android.os.Bundle
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseActivity
import com.ixnedor.app.ui.login.vm.ScanCardViewModel
import org.koin.android.ext.android.inject

class ScanCardActivity : BaseActivity() {

    override val layoutId: Int
        get() = R.layout.activity_scan_card
    override val bindingVariable: Int
        get() = 3
    val viewModel: ScanCardViewModel by inject()
    override val vm: ScanCardViewModel
        get() = viewModel

    override fun showHideLeftMenu() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Forwards whatever result reached this activity unchanged, so its own caller sees the same
     * code and extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the scan result back to the caller
        setResult(resultCode, data)
    }
}
