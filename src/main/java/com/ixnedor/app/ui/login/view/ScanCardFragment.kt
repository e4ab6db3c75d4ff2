/*
 * Starts a card.io camera scan and closes the screen once a card comes back. A tap on the scan
 * button checks the camera permission. If it is granted, the button launches CardIOActivity with
 * the request code. If not, it only asks the host activity for the permission. The scan result
 * comes back in onActivityResult, which records success in isSuccessScanCard. Android delivers
 * that result before onResume, so onResume sees the flag, clears it and goes back through the
 * activity. The card data itself is never read here, only checked for presence.
 */
package com.ixnedor.app.ui.login.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.databinding.FragmentScanCardBinding
import com.ixnedor.app.ui.login.vm.ScanCardViewModel
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import org.koin.android.ext.android.inject

class ScanCardFragment : BaseFragment() {
    val viewModel : ScanCardViewModel by inject()
    override fun getVm(): ScanCardViewModel = viewModel
    override fun getTitle(): String = getString(R.string.back_label)
    /**
     * Set only by a scan result and consumed in onResume; it is reset before each scan so an
     * earlier success cannot trigger a second exit.
     */
    var isSuccessScanCard = false

    /**
     * Going back goes through the activity's own back handling; this throws if the fragment is
     * detached.
     */
    override fun onBack() {
        activity!!.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()
        val binding = DataBindingUtil.inflate<FragmentScanCardBinding>(inflater, R.layout.fragment_scan_card, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnScanCard = view.findViewById<AppCompatButton>(R.id.btnScanNow)
        btnScanCard.setOnClickListener {
            onScanCardPress()
        }
    }

    override fun onResume() {
        super.onResume()
        // Leave the screen once a card was scanned successfully
        if (isSuccessScanCard) {
            isSuccessScanCard = false
            // Clearing first means a later resume, for example after a configuration change, does
            // not leave the screen again.
            onBack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The same request code is passed to startActivityForResult below; other codes are
        // ignored.
        if (requestCode == Constants.REQUEST_SCAN_CARD_CODE) {
            // Because confirmation is suppressed at launch, a finished scan returns
            // RESULT_CONFIRMATION_SUPPRESSED rather than RESULT_OK. Any other code, such as a
            // cancel, counts as failure.
            if (resultCode == CardIOActivity.RESULT_CONFIRMATION_SUPPRESSED && data != null && data.hasExtra(
                    CardIOActivity.EXTRA_SCAN_RESULT
                )) {
                    // If the extra is present but holds no CreditCard, the flag keeps its current
                    // value, which is false after onScanCardPress.
                    if (data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT) != null) {
                        isSuccessScanCard = true
                    }
            } else {
                isSuccessScanCard = false
            }
        }
    }

    private fun onScanCardPress() {
        if (checkPermissionCamera()) {
            isSuccessScanCard = false
            val scanIntent = Intent(context, CardIOActivity::class.java)
            // These extras hide the logo, manual entry and the confirmation step, and set the
            // instruction text and guide color.
            scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_INSTRUCTIONS, getString(R.string.instruction_scan_card))
            scanIntent.putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, ContextCompat.getColor(context!!, R.color.main_accent))

            startActivityForResult(scanIntent, Constants.REQUEST_SCAN_CARD_CODE)
        } else {
            // After the user grants the permission, nothing here restarts the scan, so they must
            // tap the button again.
            requestPermissionCamera()
        }
    }

    private fun checkPermissionCamera(): Boolean {
        // context!! throws if the fragment is not attached.
        return ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissionCamera() {
        // Requested through the activity, so its result goes to the activity's permission
        // callback, not this fragment's.
        ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.CAMERA), Constants.PERMISSION_REQUEST_CODE_CAMERA)
    }

}
