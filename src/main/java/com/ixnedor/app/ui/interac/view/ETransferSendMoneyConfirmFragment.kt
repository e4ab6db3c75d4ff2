/*
 * Shows the confirmation screen for an outgoing e-transfer and then submits it. The request model
 * arrives in the arguments under key_put_extra_data. After onViewCreated wires the buttons and
 * info dialogs, retrieveData stores the model and autoFillData copies it into the form and into
 * the view model's amountToSend fields. Confirming sends the stored values to createTransfer
 * through subscribeToLoader. A success status code opens the success screen with a
 * TransferMoneyResultModel, and any other status or stream error shows a failure message. The
 * data-binding layout shares the view model and observes it with this fragment as lifecycle owner.
 */
package com.ixnedor.app.ui.interac.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.data.model.request.ECreateMoneyRequestModel
import com.ixnedor.app.data.model.response.ECreateMoneyResponse
import com.ixnedor.app.data.model.response.TransferMoneyResultModel
import com.ixnedor.app.databinding.FragmentETransferSendMoneyConfirmBinding
import com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel
import org.koin.android.ext.android.inject

class ETransferSendMoneyConfirmFragment : BaseFragment() {

    override fun getTitle(): String = getString(R.string.send_money_label)

    override fun onBack() {
        // Assumes the fragment is attached to an activity, whose back handling is reused.
        activity!!.onBackPressed()
    }

    override fun getVm() = viewModel
    /**
     * Koin injects this lazily, and the same instance is bound into the layout and returned by
     * getVm.
     */
    val viewModel: CreateMoneyViewModel by inject()
    /**
     * Stays null until retrieveData finds an ECreateMoneyRequestModel; autoFillData,
     * sendMoneyRequest and navigateToPageSent read it with !!, so they rely on that lookup having
     * succeeded.
     */
    private var data: ECreateMoneyRequestModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()
        return DataBindingUtil.inflate<FragmentETransferSendMoneyConfirmBinding>(
            inflater, R.layout.fragment_e_transfer_send_money_confirm, container, false
        )
            .apply {
                this.viewModel = this@ETransferSendMoneyConfirmFragment.viewModel
                this.lifecycleOwner = this@ETransferSendMoneyConfirmFragment
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before retrieveData because it clears amountToSend, and the reverse
        // order would wipe the values autoFillData has just written.
        initView()
        retrieveData()
    }

    private fun retrieveData() {
        // Missing arguments, or a value of another type, leave data null and the form unfilled.
        val serializable = arguments?.getSerializable("key_put_extra_data")
        if (serializable is ECreateMoneyRequestModel) {
            data = serializable
            autoFillData()
        }
    }

    private fun initView() {
        // Clears whatever the view model's amountToSend holds before this screen fills it.
        viewModel.amountToSend.clear()
        requireView().findViewById<ImageView>(R.id.ivLimitMinMax).setOnClickListener {
            dialogAmountLimits()
        }
        requireView().findViewById<ImageView>(R.id.ivInteracFeeWithTrademark).setOnClickListener {
            dialogInteracWithTradeMark()
        }
        requireView().findViewById<ImageView>(R.id.ivInteracFee).setOnClickListener {
            dialogMessageInfo(
                getString(R.string.app_name),
                getString(R.string.interac_e_transfer_fee_will_apply_message)
            )
        }
        requireView().findViewById<AppCompatButton>(R.id.btnConfirm).setOnClickListener {
            sendMoneyRequest()
        }
    }

    private fun autoFillData() {
        requireView().findViewById<EditText>(R.id.edtAmount)
            .setText(FormatUtils.getFormattedAmount(data!!.amount))
        // The source line is the card label over the view model's masked number, with a newline
        // between them.
        viewModel.amountToSend.fromAccount.value = String.format(
            "%s\n%s",
            getString(R.string.ixnedor_visa_label),
            viewModel.numberMasked
        )
        // The recipient is shown as the name with the email address on a second line.
        viewModel.amountToSend.sendTo.value =
            String.format("%s\n%s", data!!.name, data!!.emailAddress)
        viewModel.amountToSend.memo.value = data!!.memo
        // The total joins the client's currency symbol, the formatted amount and the fee label.
        // For example, with symbol $ and amount 25.00 it reads $25.00 + followed by the fee label.
        requireView().findViewById<EditText>(R.id.edtTotal).setText(
            String.format(
                "%s%s + %s",
                getString(Constants.currencySymbol(viewModel.getAppClientId())),
                FormatUtils.getFormattedAmount((data!!.amount)),
                getString(R.string.fee_label)
            )
        )
        // The security section appears only when a question is present, and the stored answer
        // fills both the answer and confirm fields so they match.
        if (!TextUtils.isEmpty(data!!.securityQuestion)) {
            requireView().findViewById<LinearLayout>(R.id.llSecurityQuestion).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.edtSecurityQuestion)
                .setText(data!!.securityQuestion)
            requireView().findViewById<EditText>(R.id.edtSecurityAnswer)
                .setText(data!!.securityQuestionAnswer)
            requireView().findViewById<EditText>(R.id.edtConfirmAnswer)
                .setText(data!!.securityQuestionAnswer)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llSecurityQuestion).visibility = View.GONE
        }
    }

    private fun sendMoneyRequest() {
        // The request is built from the stored data rather than the on-screen fields, with the app
        // name passed as the last argument.
        subscribeToLoader(
            viewModel.createTransfer(
                data!!.amount,
                data!!.memo,
                data!!.securityQuestion,
                data!!.securityQuestionAnswer,
                getString(R.string.app_name)
            )
        ).doOnSubscribe {}
            .subscribe({
                // A null response is ignored, so neither navigation nor a message follows.
                if (it != null) {
                    when (it.statusCode) {
                        // Only the success status code navigates, and no response body is passed
                        // on, so the result model gets null for it.
                        Constants.RESPONSE_SUCCESS_STATUS_CODE -> {
                            navigateToPageSent(null)
                        }
                        else -> {
                            dialogMessageInfo(
                                getString(R.string.error_label),
                                getString(R.string.we_are_unable_to_process_your_request_message)
                            )
                        }
                    }
                }
            }, {
                // Stream errors go to the base handler together with the generic failure text.
                handleErrorDefault(it, getString(R.string.we_are_unable_to_process_your_request_message))
            })
    }

    private fun navigateToPageSent(dataResponse: ECreateMoneyResponse?) {
        // The bundle reuses the key the arguments were read from and pairs the response with the
        // original request.
        val bundle =
            bundleOf("key_put_extra_data" to TransferMoneyResultModel(dataResponse, data!!))
        // If the fragment has no view at this point, the safe calls skip navigation.
        view?.findNavController()
            ?.navigate(R.id.eTransferSendMoneySuccess, bundle)
    }

    /**
     * Shows the connection-failure texts through dialogInfo, tagged FailedConnectServer.
     */
    private fun dialogFailedConnectServer() {
        dialogInfo(
            getString(R.string.failed_to_connect_to_server_title),
            getString(R.string.failed_to_connect_to_server_message),
            "FailedConnectServer"
        )
    }

    private fun dialogInteracWithTradeMark() {
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        // The dialog exists only after builder.show below, so it is held in a var that the OK
        // handler reads on tap, by which time it has been assigned.
        var dialog: AlertDialog? = null
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_interac_trademake, null)
        view.findViewById<TextView>(R.id.tvOK).setOnClickListener {
            dialog!!.dismiss()
        }
        builder.setView(view)
        dialog = builder.show()
        // Being cancelable, the dialog can also be closed with back or an outside tap, not only
        // with OK.
        dialog!!.setCancelable(true)
    }

    /**
     * Follows the same pattern as dialogInteracWithTradeMark, but uses the send-limits layout.
     */
    private fun dialogAmountLimits() {
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        var dialog: AlertDialog? = null
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_amount_send_limits, null)
        view.findViewById<TextView>(R.id.tvOK).setOnClickListener {
            dialog!!.dismiss()
        }
        builder.setView(view)
        dialog = builder.show()
        dialog!!.setCancelable(true)
    }

    /**
     * Fills the shared information layout with the given title and content; errorCode defaults to
     * an empty string.
     */
    private fun dialogInfo(title: String, content: String, errorCode: String = "") {
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        var dialog: AlertDialog? = null
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_information, null)
        view.findViewById<TextView>(R.id.tvTitle).text = title
        view.findViewById<TextView>(R.id.tvContent).text = content
        view.findViewById<TextView>(R.id.tvOK).setOnClickListener {
            dialog!!.dismiss()
        }
        builder.setView(view)
        dialog = builder.show()
        // Because it is not cancelable, only the OK button closes this dialog.
        dialog!!.setCancelable(false)
    }

}
