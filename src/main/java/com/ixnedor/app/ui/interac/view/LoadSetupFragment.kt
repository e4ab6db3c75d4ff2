/*
 * Runs a verification screen for enrolling in e-transfer. Once the view exists, it asks the view
 * model for the account's status and, depending on the reply, shows a congratulation, denial or
 * pending dialog, or loads card holder details to prefill the form. The scanned official ID is
 * held by the view model as a file path. Verify checks the form, uploads that image and only then
 * submits phone and email as a profile update. All dialogs share one field, and their OK buttons
 * route onward by a status string.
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
import com.ixnedor.app.databinding.FragmentETransferLoadSetupBinding
import com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel
import java.io.File
import org.koin.android.ext.android.inject

class LoadSetupFragment : BaseFragment() {

    /**
     * Set only when the status reply is "Required" and the detail request succeeds, then read once
     * by autoFillData.
     */
    private var cardHolder: CardHolderDetailModel? = null

    /**
     * Holds whichever dialog was shown last, so every OK, Later or Call Now handler dismisses the
     * dialog that is currently on screen.
     */
    private var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init() runs before inflation, and the injected viewModel is first touched just below
        // when it is handed to the binding.
        init()
        val binding = DataBindingUtil.inflate<FragmentETransferLoadSetupBinding>(inflater, R.layout.fragment_e_transfer_load_setup, container, false)
        binding.viewModel = viewModel
        // Setting the fragment as lifecycle owner lets the layout's bindings follow the view
        // model's LiveData form fields as they change.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initView must run first: it sets the ID-dependent button state and registers the
        // receiver before any status dialog can appear.
        initData()
    }

    override fun getVm(): VerifyAccountViewModel = viewModel

    override fun getTitle(): String = getString(R.string.e_transfer_load_setup_title)

    override fun onBack() {
        // Clearing the stored ID here means a later visit starts in the "scan" state rather than
        // showing a previous image.
        viewModel.resetOfficialID()
        getBaseActivity()?.navigate(R.id.accountFragment)
    }

    override fun onDestroyView() {
        // The receiver registered in initView is unregistered with its view, so a later
        // "action_trigger_camera" broadcast cannot open the scanner from this screen once it is
        // gone.
        context!!.unregisterReceiver(mainReceiver)
        super.onDestroyView()
    }

    private fun initView() {

        // Both the Scan button and the broadcast receiver go through triggerCamera, so the
        // permission check applies to either path.
        requireView().findViewById<AppCompatButton>(R.id.btnScanID).setOnClickListener {
            triggerCamera()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnVerify).setOnClickListener {
            verifyAccount()
        }

        requireView().findViewById<ImageView>(R.id.ivVerifyInfo).setOnClickListener {
            dialogInfo(getString(R.string.verify_account_information_label), getString(R.string.if_the_information_does_not_match))
        }

        requireView().findViewById<LinearLayout>(R.id.llWhatIsOfficialID).setOnClickListener {
            dialogInfo(getString(R.string.what_is_an_official_id_label), getString(R.string.please_scan_your_id))
        }

        // Runs on every view creation, so coming back from the scanner shows whatever ID path the
        // view model now holds.
        handleNewOfficialIDChanges()

        if(!mainReceiver.isOrderedBroadcast)
            context!!.registerReceiver(mainReceiver, IntentFilter("action_trigger_camera"))
    }

    private fun initData() {
        // The status reply's detail selects the dialog or action. A value outside the five listed
        // cases, or a non-success status code, leaves the screen as an empty form with no dialog.
        subscribeToLoader(viewModel.checkStatus())
                .doOnSubscribe { }
                .subscribe({ eStatusResponse ->
                    if(eStatusResponse?.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                        // "Ignore" and "Approved" both end in dialogCongratulation, which either
                        // shows the dialog once or navigates straight to send money.
                        when (eStatusResponse.detail) {
                            "Ignore" -> dialogCongratulation()
                            "Required" -> fetchCardDetail()
                            "Declined" -> dialogDenied()
                            "Pending" -> dialogThankYou()
                            "Approved" -> dialogCongratulation()
                        }
                    }
                }, { throwable ->
                    handleError(throwable)
                })
    }

    private fun fetchCardDetail() {
        // Only a success status code fills the form; any other code leaves the fields empty and
        // editable.
        subscribeToLoader(viewModel.getCardHolderDetail())
                .doOnSubscribe { }
                .subscribe({ responseModel->
                    if(responseModel?.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                        cardHolder = responseModel.detail
                        autoFillData()
                    }
                }, { throwable ->
                    handleError(throwable)
                })
    }

    // Opens the ID scanner when another screen asks for the camera.
    private val mainReceiver = object : BroadcastReceiver() {
        // The action is matched by string, so only an intent whose action is exactly
        // "action_trigger_camera" starts the scanner.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_trigger_camera" -> triggerCamera()
            }
        }
    }

    private fun handleNewOfficialIDChanges() {
        if(!TextUtils.isEmpty(viewModel.getOfficialID())) {

            // Copying the path into the form makes validateData's official ID check pass.
            viewModel.verifyForm.officialId.value = viewModel.getOfficialID()

            requireView().findViewById<AppCompatButton>(R.id.btnScanID).text = getString(R.string.edit_official_id_label)

            requireView().findViewById<LinearLayout>(R.id.llWhatIsOfficialID).visibility = View.GONE

            requireView().findViewById<ImageView>(R.id.ivOfficialID).visibility = View.VISIBLE

            // The official ID is a local file path, loaded here as an image, with the camera icon
            // shown until it loads.
            Glide.with(this)
                    .load(viewModel.getOfficialID())
                    .dontAnimate()
                    .placeholder(R.drawable.icon_camera)
                    .into(requireView().findViewById<ImageView>(R.id.ivOfficialID))

            // Verify is clickable only when an ID path exists; the else branch disables it and
            // greys it out.
            requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = true


            requireView().findViewById<AppCompatButton>(R.id.btnVerify).setBackgroundResource(R.drawable.button_rounded_color_corner_wiithout_border)

        } else {

            // An empty string rather than null still fails validateData, which treats null and
            // empty alike.
            viewModel.verifyForm.officialId.value = ""

            requireView().findViewById<AppCompatButton>(R.id.btnScanID).text = getString(R.string.scan_official_id_label)

            requireView().findViewById<ImageView>(R.id.ivOfficialID).visibility = View.GONE

            requireView().findViewById<LinearLayout>(R.id.llWhatIsOfficialID).visibility = View.VISIBLE

            requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = false

            requireView().findViewById<AppCompatButton>(R.id.btnVerify).setBackgroundResource(R.drawable.button_rounded_gray_background)
        }
    }

    private fun triggerCamera() {
        if (checkPermissionCamera()) {
            // The bundle flag tells the scan screen to open the camera at once instead of waiting
            // for a tap.
            view?.findNavController()?.navigate(
                    R.id.scanIDFragment,
                    bundleOf("key_put_extra_auto_trigger_camera" to true)
            )
        } else {
            // Nothing navigates after the request; the user has to press Scan again once the
            // permissions are granted.
            requestPermissionCamera()
        }
    }

    private fun autoFillData() {
        cardHolder?.let {

            // A phone number that comes from the card holder record is locked and greyed; without
            // one, the field stays editable for the user to fill in.
            if(!TextUtils.isEmpty(it.mobilePhone)) {
                viewModel.verifyForm.telephoneNumber.value = it.mobilePhone
                requireView().findViewById<EditText>(R.id.edtTelephoneNumber).isEnabled = false
                requireView().findViewById<EditText>(R.id.edtTelephoneNumber).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_inactive))
            } else {
                requireView().findViewById<EditText>(R.id.edtTelephoneNumber).isEnabled = true
            }

            if(!TextUtils.isEmpty(it.email)) {
                viewModel.verifyForm.email.value = it.email
                requireView().findViewById<EditText>(R.id.edtEmail).isEnabled = false
                requireView().findViewById<EditText>(R.id.edtEmail).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_inactive))
            } else {
                requireView().findViewById<EditText>(R.id.edtEmail).isEnabled = true
            }

            // Join the non-empty address parts with commas
            var address = ""
            if(!TextUtils.isEmpty(it.address1))
                address += it.address1

            if(!TextUtils.isEmpty(it.address2))
                address += ", " + it.address2

            if(!TextUtils.isEmpty(it.address3))
                address += ", " + it.address3

            if(!TextUtils.isEmpty(it.city))
                address += ", " + it.city

            // A worked example: with address1 empty, address2 "Unit 5" and city "Toronto", the
            // loop builds ", Unit 5, Toronto", and removing the leading separator gives "Unit 5,
            // Toronto". If every part is empty, the result is "", and validateData then shows the
            // missing address dialog.
            viewModel.verifyForm.address.value = address.removePrefix(", ")
            requireView().findViewById<EditText>(R.id.edtAddress).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_inactive))
        }
    }

    private fun verifyAccount() {
        // The upload starts only when phone, email, address and official ID are all present.
        if(validateData())
            submitOfficialIDImage()
    }

    private fun submitOfficialIDImage() {

        // Verify is disabled while the upload is in flight so it cannot be sent twice. Every
        // failure path turns it back on. On success it stays off while the profile request runs.
        requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = false

        // The ID path becomes a File here, so the upload reads the scanned image from local
        // storage.
        subscribeToLoader(viewModel.uploadImage(File(viewModel.getOfficialID())))
                .doOnSubscribe { }
                .subscribe({ eStatusResponse->

                    if(eStatusResponse?.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                        submitProfile()
                    } else {
                        requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = true
                        dialogFailedConnectServer()
                    }

                }, { throwable ->
                    requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = true
                    dialogFailedConnectServer()
                })
    }

    private fun submitProfile() {
        // validateData has already rejected null values, so toString() here turns real text, not
        // null, into the request strings.
        val dataVerify = ProfileRequest(
            viewModel.verifyForm.telephoneNumber.value.toString(),
            viewModel.verifyForm.email.value.toString()
        )

        subscribeToLoader(viewModel.updateProfile(dataVerify))
                .doOnSubscribe { }
                .subscribe({ eStatusResponse ->
                    if(eStatusResponse?.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) {

                        // The stored ID is cleared and the session's email and phone refreshed
                        // only after the server accepts the profile.
                        viewModel.resetOfficialID()

                        viewModel.refreshNewEmailInSession(dataVerify.emailAddress)

                        viewModel.refreshNewTelephoneInSession(dataVerify.phone)

                        dialogVerifyInformation()

                        // Setting this flag means the next time the status comes back "Ignore" or
                        // "Approved", the congratulations dialog is shown once.
                        viewModel.savePopupCongratulation(true)

                    } else {
                        dialogFailedConnectServer()
                        requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = true
                    }
                }, { throwable ->
                    dialogFailedConnectServer()
                    requireView().findViewById<AppCompatButton>(R.id.btnVerify).isEnabled = true
                })
    }

    private fun validateData(): Boolean {
        // The checks run in a fixed order, and the first gap decides the message. Missing phone or
        // email shows an info dialog, missing address shows the customer service dialog, and a
        // missing ID shows a toast.
        if(viewModel.verifyForm.telephoneNumber.value == null
                || TextUtils.isEmpty(viewModel.verifyForm.telephoneNumber.value.toString())
                || viewModel.verifyForm.email.value == null || TextUtils.isEmpty(viewModel.verifyForm.email.value.toString())) {

            dialogInfo(getString(R.string.missing_account_information_title), getString(R.string.please_fill_your_information_message))
            return false

        } else if(viewModel.verifyForm.address.value == null || TextUtils.isEmpty(viewModel.verifyForm.address.value.toString())) {

            dialogMissingAddress()
            return false

        } else if (viewModel.verifyForm.officialId.value == null || TextUtils.isEmpty(viewModel.verifyForm.officialId.value.toString())) {
            view?.showErrorToast(getString(R.string.please_scan_your_official_id), Toast.LENGTH_SHORT)
            return false
        }

        return true
    }

    /**
     * stringCode picks where OK leads: "Ignore" and "Approved" go to send money, and "Pending" and
     * "Declined" go back to the account screen. An empty code or any other code, such as
     * "FailedConnectServer", only dismisses the dialog.
     */
    private fun dialogInfo(title: String, content: String, stringCode: String = "") {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_information, null)
        val tvOK = dialogView.findViewById<TextView>(R.id.tvOK)

        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)

        tvTitle.text = title
        tvContent.text = content

        tvOK.setOnClickListener {
            dialog?.dismiss()
            if(!TextUtils.isEmpty(stringCode)) {
                when(stringCode) {
                    "Ignore" -> navigateToSendMoney()
                    "Pending" -> onBack()
                    "Approved" -> navigateToSendMoney()
                    "Declined" -> onBack()
                }
            }
        }
        builder.setView(dialogView)
        dialog = builder.show()
        // Because the dialog is not cancelable, back presses and outside taps do not close it;
        // only the OK handler dismisses it.
        dialog?.setCancelable(false)
    }

    private fun dialogVerifyInformation() {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_information, null)
        val tvOK = dialogView.findViewById<TextView>(R.id.tvOK)

        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)

        tvTitle.text = getString(R.string.verify_account_information_label)
        tvContent.text = getString(R.string.if_the_information_does_not_match)

        tvOK.setOnClickListener {
            dialog?.dismiss()
            // After the user confirms, the flow continues into the "Pending" thank-you dialog,
            // whose OK leads back to the account screen.
            dialogThankYou()
        }
        builder.setView(dialogView)
        dialog = builder.show()
        dialog?.setCancelable(false)
    }

    private fun navigateToSendMoney() {
        getBaseActivity()?.navigate(R.id.eTransferCardLoadFragment)
    }

    private fun dialogThankYou() {
        dialogInfo(getString(R.string.thank_you_for_enrolling_label), getString(R.string.you_will_be_notified_the_approval), "Pending")
    }

    private fun dialogMissingAddress() {
        // The same call-now dialog serves both the missing address and denied cases; Later always
        // leaves the screen through onBack.
        dialogCustomerService(getString(R.string.missing_address_title), getString(R.string.missing_address_message))
    }

    private fun dialogDenied() {
        dialogCustomerService(getString(R.string.account_denied_label), getString(R.string.your_request_has_been_denied))
    }

    private fun dialogCustomerService(title: String, message: String) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_call_now, null)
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
            // Call Now does not dismiss the dialog, so it stays open behind the call action.
            actionCall()
        }
        builder.setView(dialogView)
        dialog = builder.show()
        dialog?.setCancelable(false)
    }

    private fun dialogCongratulation() {
        // Shown at most once per flag: showing it clears the flag, and after that an approved
        // status goes straight to send money.
        if(viewModel.isShowPopupCongratulation()) {
            dialogInfo(getString(R.string.congratulations_label), getString(R.string.your_account_has_been_approved_interac_transfer), "Approved")
            viewModel.savePopupCongratulation(false)
        } else {
            navigateToSendMoney()
        }
    }

    private fun dialogFailedConnectServer() {
        dialogInfo(getString(R.string.failed_to_connect_to_server_title), getString(R.string.failed_to_connect_to_server_message), "FailedConnectServer")
    }

    private fun checkPermissionCamera(): Boolean {
        // All three permissions must be granted for this to return true; if any one is missing,
        // the result is false and all three are requested together.
        if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {

            if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

                if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                    return true

                }

            }
        }

        return false
    }

    private fun requestPermissionCamera() {
        // The request goes through the activity, so the result for this code is delivered to the
        // activity rather than to this fragment.
        ActivityCompat.requestPermissions(requireActivity(),
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), Constants.PERMISSION_REQUEST_CODE_CAMERA)
    }

    /**
     * The Koin delegate resolves the view model lazily, the first time this property is accessed.
     */
    val viewModel: VerifyAccountViewModel by inject()
}
