package com.ixnedor.app.ui.login.view

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseActivity
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.ui.login.vm.ScanCardViewModel
import org.koin.android.ext.android.inject

class ScanCardActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_scan_card
    override fun getBindingVariable(): Int = 3
    val viewModel: ScanCardViewModel by inject()
    override fun getVm(): ScanCardViewModel = viewModel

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

    /**
     * ScanCardFragment asks for the camera through this activity (PERMISSION_REQUEST_CODE_CAMERA),
     * so a denial is answered here, with the same permission message MainActivity shows for it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.PERMISSION_REQUEST_CODE_CAMERA && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
        }
    }
}
