/*
 * Runs a setup screen where the user confirms phone, email and address and scans an official ID
 * before enrolling to send e-transfers. Once the view exists it asks the view model for the
 * enrolment status: "Required" fills the form from cardholder details, and every other known
 * status opens a dialog that leads to the send-money screen or back to the account screen.
 * Verifying uploads the scanned image file first, and only after that succeeds does it submit
 * phone and email, then chains two dialogs. One dialog field holds whichever dialog is showing,
 * and a broadcast receiver registered with each view lets an "action_trigger_camera" broadcast
 * start the camera flow.
 */
package com.ixnedor.app.ui.interac.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.showErrorToast
import com.ixnedor.app.data.model.request.ProfileRequest
import com.ixnedor.app.data.model.response.CardHolderDetailModel
import com.ixnedor.app.databinding.FragmentETransferSendSetupBinding
import com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel
import org.koin.android.ext.android.inject
import java.io.File

class ETransferSendSetupFragment : BaseFragment() {
    /**
     * Null until a successful cardholder fetch stores it, so autoFillData does nothing before
     * then.
     */
    private var cardHolder: CardHolderDetailModel? = null
    /**
     * The most recently shown dialog; each builder call overwrites it, and the OK and Later
     * handlers dismiss through it, so chained dialogs replace one another in order.
     */
    private var dialog: AlertDialog? = null
    /**
     * Holds the form LiveData, the stored official ID path and the session and popup flags that
     * the rest of this fragment reads and writes.
     */
    val viewModel: VerifyAccountViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()
        val binding: FragmentETransferSendSetupBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_e_transfer_send_setup,
                container,
                false
            )
        binding.viewModel = viewModel
        // Needed so the layout's bound views follow changes to the form LiveData, such as values
        // written by autoFillData.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners, the receiver and the ID state are set up before initData, whose response may
        // autofill fields or open dialogs that rely on them.
        initView()
        initData()
    }

    override fun getVm(): VerifyAccountViewModel {
        return viewModel
    }

    override fun getTitle(): String {
        return getString(R.string.e_transfer_setup_title)
    }

    /**
     * Leaving this screen drops the scanned ID so the next visit starts empty, and returns to the
     * account screen.
     */
    override fun onBack() {
        viewModel.resetOfficialID()
        baseActivity?.navigate(R.id.accountFragment)
    }

    override fun onDestroyView() {
        // Pairs with the registration in initView, which runs on every view creation.
        requireContext().unregisterReceiver(mainReceiver)
        super.onDestroyView()
    }

    private fun initView() {
        requireView().findViewById<AppCompatButton>(R.id.btnScanID).setOnClickListener {
            triggerCamera()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnVerify).setOnClickListener {
            verifyAccount()
        }

        requireView().findViewById<ImageView>(R.id.ivVerifyInfo).setOnClickListener {
            dialogInfo(getString(R.string.verify_account_information_label),
                getString(R.string.if_the_information_does_not_match))
        }

        requireView().findViewById<LinearLayout>(R.id.llWhatIsOfficialID)
            .setOnClickListener {
                dialogInfo(
                    getString(R.string.what_is_an_official_id_label),
                    getString(R.string.please_scan_your_id)
                )
            }

        // Each time the view is created, for example on returning from the scan screen, this
        // reapplies whatever ID path the view model now holds.
        handleNewOfficialIDChanges()
        if (!mainReceiver.isOrderedBroadcast) {
            // Unregistered in onDestroyView, so there is one registration for each view.
            requireContext().registerReceiver(mainReceiver, IntentFilter("action_trigger_camera"))
        }
    }

    private fun initData() {
        // A response is acted on only when its status code is the success code; a different code
        // or an unmatched detail string leaves the form untouched, and errors go to handleError.
        subscribeToLoader(viewModel.checkStatus())
            .doOnSubscribe {

            }.subscribe({ result ->
                result?.let {
                    if (it.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                        when (it.detail) {
                            "Required" -> {
                                // Only this status loads data into the form; the others show a
                                // dialog that leads away from the screen.
                                fetchCardDetail()
                            }

                            "Pending" -> {
                                dialogThankYou()
                            }

                            "Declined" -> {
                                dialogDenied()
                            }

                            "Approved" -> {
                                dialogCongratulation()
                            }

                            "Ignore" -> {
                                dialogCongratulation()
                            }
                        }
                    }
                }
            }, { throwable ->
                handleError(throwable)
            })

    }

    private fun fetchCardDetail() {
        subscribeToLoader(viewModel.getCardHolderDetail())
            .doOnSubscribe {

            }.subscribe({
                it?.let {
                    if (it.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                        // Cached before autofill, which reads it instead of taking a parameter.
                        cardHolder = it.detail
                        autoFillData()
                    }
                }
            }, { throwable ->
                handleError(throwable)
            })
    }

    /**
     * Kotlin initializes this property when the fragment is constructed, so it already exists when
     * initView registers it, even though it is declared further down.
     */
    private val mainReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_trigger_camera" -> {
                    triggerCamera()
                }
            }
        }
    }

    private fun handleNewOfficialIDChanges() {
        // A non-empty path counts as a scanned ID: it is copied into the form, the scan button
        // switches to the edit label, the thumbnail replaces the explanation row and Verify is
        // enabled.
        if (!TextUtils.isEmpty(viewModel.getOfficialID())) {
            viewModel.verifyForm.officialId.value = viewModel.getOfficialID()
            requireView().findViewById<AppCompatButton>(R.id.btnScanID).text =
                getString(R.string.edit_official_id_label)
            requireView().findViewById<LinearLayout>(R.id.llWhatIsOfficialID).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.ivOfficialID).visibility = View.VISIBLE
            // The stored path is handed to Glide to load into the thumbnail, and the camera icon
            // shows while it loads.
            Glide.with(this)
                .load(viewModel.getOfficialID())
                .dontAnimate()
                .placeholder(R.drawable.icon_camera)
                .into(requireView().findViewById(R.id.ivOfficialID))

            requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = true
            requireView().findViewById<AppCompatButton>(R.id.btnVerify).setBackgroundResource(
                R.drawable.button_rounded_color_corner_wiithout_border
            )
        } else {
            // Set to an empty string rather than null; validateData rejects both.
            viewModel.verifyForm.officialId.value = ""
            requireView().findViewById<AppCompatButton>(R.id.btnScanID).text =
                getString(R.string.scan_official_id_label)
            requireView().findViewById<ImageView>(R.id.ivOfficialID).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llWhatIsOfficialID).visibility =
                View.VISIBLE

            requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = false
            requireView().findViewById<AppCompatButton>(R.id.btnVerify)
                .setBackgroundResource(R.drawable.button_rounded_gray_background)
        }
    }

    private fun triggerCamera() {
        // All three permissions must be granted. If any is missing, all three are requested and
        // nothing else happens here, so the user has to trigger the camera again after granting
        // them.
        if (checkPermissionCamera()) {
            val bundle = bundleOf("key_put_extra_auto_trigger_camera" to true)
            view?.findNavController()?.navigate(R.id.scanIDFragment, bundle)
        } else {
            requestPermissionCamera()
        }
    }

    private fun autoFillData() {
        cardHolder?.let {
            // A phone number from the server is locked and greyed so it cannot be edited; with
            // none, the field stays editable for manual entry.
            if (!TextUtils.isEmpty(it.mobilePhone)) {
                viewModel.verifyForm.telephoneNumber.value = it.mobilePhone
                requireView().findViewById<EditText>(R.id.edtTelephoneNumber).isEnabled = false
                requireView().findViewById<EditText>(R.id.edtTelephoneNumber)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_inactive))
            } else {
                requireView().findViewById<EditText>(R.id.edtTelephoneNumber).isEnabled = true
            }

            if (!TextUtils.isEmpty(it.email)) {
                viewModel.verifyForm.email.value = it.email
                requireView().findViewById<EditText>(R.id.edtEmail).isEnabled = false
                requireView().findViewById<EditText>(R.id.edtEmail)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_inactive))
            } else {
                requireView().findViewById<EditText>(R.id.edtEmail).isEnabled = true
            }

            // Joins the non-empty parts with ", ". With address1 empty, address2 "Unit 5" and city
            // "Springfield", this builds ", Unit 5, Springfield", and removePrefix turns it into
            // "Unit 5, Springfield". If every part is empty the result is "", which validateData
            // later reports as a missing address.
            var address = ""
            if (!TextUtils.isEmpty(it.address1)) {
                address = it.address1
            }
            if (!TextUtils.isEmpty(it.address2)) {
                address += ", ${it.address2}"
            }
            if (!TextUtils.isEmpty(it.address3)) {
                address += ", ${it.address3}"
            }
            if (!TextUtils.isEmpty(it.city)) {
                address += ", ${it.city}"
            }

            viewModel.verifyForm.address.value = address.removePrefix(", ")
            // Only the colour is changed here; unlike phone and email, the address field is not
            // disabled.
            requireView().findViewById<EditText>(R.id.edtAddress)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_inactive))
        }
    }

    private fun verifyAccount() {

        // On failure validateData has already shown its own dialog or toast.
        if (validateData()) {
            submitOfficialIDImage()
        }
    }

    private fun submitOfficialIDImage() {
        // Disabled to block repeat submissions while the upload runs. Every failure path in this
        // method and in submitProfile enables it again, and it stays disabled when the whole chain
        // succeeds.
        requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = false
        // The image is uploaded from the stored path first; the profile is sent only when this
        // call returns the success code.
        subscribeToLoader(viewModel.uploadImage(File(viewModel.getOfficialID())))
            .doOnSubscribe {

            }.subscribe({
                if (it?.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                    submitProfile()
                } else {
                    requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled =
                        true
                    dialogFailedConnectServer()
                }
            }, {
                requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = true
                dialogFailedConnectServer()
            })
    }

    private fun submitProfile() {
        // validateData has already rejected null or empty values, so toString cannot produce
        // "null" here.
        val dataVerify = ProfileRequest(
            viewModel.verifyForm.telephoneNumber.value.toString(),
            viewModel.verifyForm.email.value.toString()
        )
        subscribeToLoader(viewModel.updateProfile(dataVerify))
            .doOnSubscribe {

            }.subscribe({
                if (it?.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                    // Clears the scan, stores the new email and phone in the session, and sets the
                    // flag so a later "Approved" status shows the congratulation dialog once.
                    viewModel.resetOfficialID()
                    viewModel.refreshNewEmailInSession(dataVerify.emailAddress)
                    viewModel.refreshNewTelephoneInSession(dataVerify.phone)
                    dialogVerifyInformation()
                    viewModel.savePopupCongratulation(true)
                } else {
                    dialogFailedConnectServer()
                    requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = true
                }
            }, {
                dialogFailedConnectServer()
                requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = true
            })
    }

    /**
     * Checks run in order: phone and email together, then address, then the ID. The first failure
     * shows its message and returns false. For example, a phone with an empty email shows the
     * missing-information dialog, and the address is never checked.
     */
    private fun validateData(): Boolean {
        if (viewModel.verifyForm.telephoneNumber.value == null ||
            TextUtils.isEmpty(viewModel.verifyForm.telephoneNumber.value.toString()) ||
            viewModel.verifyForm.email.value == null || TextUtils.isEmpty(
                viewModel.verifyForm.email.value.toString()
            )
        ) {
            dialogInfo(
                getString(R.string.missing_account_information_title),
                getString(R.string.please_fill_your_information_message)
            )
            return false
        }

        if (viewModel.verifyForm.address.value == null || TextUtils.isEmpty(
                viewModel.verifyForm.address.value.toString()
            )
        ) {
            dialogMissingAddress()
            return false
        }

        if (viewModel.verifyForm.officialId.value == null || TextUtils.isEmpty(
                viewModel.verifyForm.officialId.value.toString()
            )
        ) {
            view?.showErrorToast(getString(R.string.please_scan_your_official_id), Toast.LENGTH_SHORT)
            return false
        }

        return true
    }

    /**
     * After dismissing, stringCode picks the OK action: "Ignore" and "Approved" go to send money,
     * "Pending" and "Declined" go back, and any other code, including the default "", only closes
     * the dialog.
     */
    private fun dialogInfo(
        title: String,
        content: String,
        stringCode: String = ""
    ) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_information, null)

        val tvOK = dialogView.findViewById<TextView>(R.id.tvOK)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)

        tvTitle.text = title
        tvContent.text = content

        tvOK.setOnClickListener {
            dialog?.dismiss()
            when (stringCode) {
                "Ignore" -> {
                    navigateToSendMoney()
                }

                "Required" -> {

                }

                "Pending" -> {
                    onBack()
                }

                "Declined" -> {
                    onBack()
                }

                "Approved" -> {
                    navigateToSendMoney()
                }
            }
        }
        builder.setView(dialogView)
        dialog = builder.show()
        // Set after show so back presses and outside touches do not close the dialog; only its
        // buttons close it.
        dialog?.setCancelable(false)
    }

    /**
     * Shown after a successful profile update. Its OK opens the thank-you dialog, whose "Pending"
     * code then sends the user back.
     */
    private fun dialogVerifyInformation() {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_information, null)

        val tvOK = dialogView.findViewById<TextView>(R.id.tvOK)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)

        tvTitle.text = getString(R.string.verify_account_information_label)
        tvContent.text = getString(R.string.if_the_information_does_not_match)

        tvOK.setOnClickListener {
            dialog?.dismiss()
            dialogThankYou()
        }
        builder.setView(dialogView)
        dialog = builder.show()
        dialog?.setCancelable(false)
    }

    private fun navigateToSendMoney() {
        // Does nothing while baseActivity is null.
        baseActivity?.navigate(R.id.eTransferSendMoney)
    }

    private fun dialogThankYou() {
        dialogInfo(
            getString(R.string.thank_you_for_enrolling_label),
            getString(R.string.you_will_be_notified_the_approval),
            "Pending"
        )
    }

    private fun dialogMissingAddress() {
        dialogCustomerService(
            getString(R.string.missing_address_title),
            getString(R.string.missing_address_message)
        )
    }

    private fun dialogDenied() {
        dialogCustomerService(
            getString(R.string.account_denied_label),
            getString(R.string.your_request_has_been_denied)
        )
    }

    /**
     * Later dismisses and goes back; Call now calls actionCall and does not dismiss the dialog
     * itself.
     */
    private fun dialogCustomerService(title: String, message: String) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_call_now, null)

        val tvCallNow = dialogView.findViewById<TextView>(R.id.tvCallNow)
        val tvLater = dialogView.findViewById<TextView>(R.id.tvLater)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)

        tvTitle.text = title
        tvContent.text = message

        tvLater.setOnClickListener {
            dialog?.dismiss()
            onBack()
        }
        tvCallNow.setOnClickListener {
            actionCall()
        }
        builder.setView(dialogView)
        dialog = builder.show()
        dialog?.setCancelable(false)
    }

    private fun dialogCongratulation() {
        // The flag makes the congratulation show only once. After it is cleared, later visits with
        // an approved status go straight to the send-money screen.
        if (viewModel.isShowPopupCongratulation()) {
            dialogInfo(
                getString(R.string.congratulations_label),
                getString(R.string.your_account_has_been_approved_interac_transfer),
                "Approved"
            )
            viewModel.savePopupCongratulation(false)
        } else {
            navigateToSendMoney()
        }
    }

    private fun dialogFailedConnectServer() {
        // "FailedConnectServer" matches no branch in dialogInfo, so OK only closes the dialog and
        // leaves the user on the form with Verify enabled again.
        dialogInfo(
            getString(R.string.failed_to_connect_to_server_title),
            getString(R.string.failed_to_connect_to_server_message),
            "FailedConnectServer"
        )
    }

    private fun checkPermissionCamera(): Boolean {
        // Returns true only when the camera, external-storage write and external-storage read
        // permissions are all granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }

    private fun requestPermissionCamera() {
        // The host activity receives the permission result under this request code.
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), Constants.PERMISSION_REQUEST_CODE_CAMERA
        )
    }
}
