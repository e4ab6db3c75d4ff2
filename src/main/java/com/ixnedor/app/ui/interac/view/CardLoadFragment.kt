/*
 * Runs a two-step screen for requesting that funds be loaded onto a card. Once the view exists it
 * fetches the card holder detail and writes the email and card number into the view model's
 * amountToLoad; a failed fetch shows a dialog whose OK calls onBack. The amount field reformats
 * itself as digits are typed. The first Send press validates and switches to a confirm state, and
 * the second press submits through the view model and opens the sent screen. The flag
 * isWaitingConfirmSend links sendMoneyRequest and onBack, so back undoes the confirm state before
 * it leaves the screen.
 */
package com.ixnedor.app.ui.interac.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.common.util.showErrorToast
import com.ixnedor.app.data.model.request.ECreateMoneyRequestModel
import com.ixnedor.app.data.model.response.CardHolderDetailModel
import com.ixnedor.app.data.model.response.ECreateMoneyResponse
import com.ixnedor.app.data.model.response.TransferMoneyResultModel
import com.ixnedor.app.databinding.FragmentCardLoadBinding
import com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel
import org.koin.android.ext.android.inject

class CardLoadFragment : BaseFragment() {

    /**
     * Chooses the cents branch in the amount watcher for the first digit typed into an empty
     * field; it is cleared once that branch runs and set again when the field holds no number.
     */
    private var isFirstInputAmount = true

    /**
     * Set only by sendMoneyRequest after validation passes and cleared only by onBack; it decides
     * whether Send validates or submits and whether back leaves the screen.
     */
    private var isWaitingConfirmSend = false

    val viewModel by inject<CreateMoneyViewModel>()

    /**
     * Stays null until fetchCardDetail succeeds; autoFillData and navigateToPageSent dereference
     * it with !!, so they throw if reached before that.
     */
    private var cardHolder: CardHolderDetailModel? = null

    override fun getVm(): CreateMoneyViewModel = viewModel

    override fun getTitle(): String = getString(R.string.interac_card_load_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()
        val binding: FragmentCardLoadBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_card_load,
                container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView and the later steps use requireView, so they must run here, after onCreateView
        // has returned the root.
        initView()
        fetchCardDetail()
    }

    override fun onBack() {
        // In the confirm state, this reverses each change made by the first Send press: fields
        // enabled, button and header relabelled, total hidden and fee info shown. Otherwise it
        // navigates to the account screen.
        if (isWaitingConfirmSend) {
            isWaitingConfirmSend = false
            requireView().findViewById<EditText>(R.id.edtAmount).isEnabled = true
            requireView().findViewById<EditText>(R.id.edtMemo).isEnabled = true
            requireView().findViewById<AppCompatButton>(R.id.btnSend).text = getString(R.string.confirm_label)
            requireView().findViewById<TextView>(R.id.tvHeaderConfirm).text = getString(R.string.request_funds_to_be_load)
            requireView().findViewById<LinearLayout>(R.id.llTotal).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivFeeInfo).visibility = View.VISIBLE
        } else {
            getBaseActivity()?.navigate(R.id.accountFragment)
        }
    }

    private fun initView() {
        viewModel.amountToLoad.clear()
        // Shifts the decimal point so that typed digits fill the amount from the cents side
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<EditText>(R.id.edtAmount).removeTextChangedListener(this)

                var input = s.toString()
                // Grouping commas from the formatted text are stripped before parsing, so
                // "1,234.50" parses as 1234.5.
                if (input.replace(",", "").toDoubleOrNull() != null) {
                    input = if (input.contains(",")) input.replace(",", "") else input
                    // before > 0 means characters were deleted, and one digit shifts back: "12.3"
                    // becomes 1.23. A first digit 5 on an empty field becomes 0.05. Any later
                    // digit divides by 0.1: "0.056" becomes 0.56. A first digit 0 fails the >= 1
                    // test, gives 0.0 and leaves the flag set.
                    val amount = if (before > 0) {
                        input.toDouble() * 0.1
                    } else if (isFirstInputAmount && input.toDouble() >= 1) {
                        isFirstInputAmount = false
                        input.toDouble() * 0.01
                    } else {
                        input.toDouble() / 0.1
                    }
                    requireView().findViewById<EditText>(R.id.edtAmount).setText(FormatUtils.getFormattedAmount(amount))
                    // Moves the cursor to the end so that the next typed digit is appended and
                    // read as the newest cents digit.
                    requireView().findViewById<EditText>(R.id.edtAmount).setSelection(requireView().findViewById<EditText>(R.id.edtAmount).text.length)
                } else {
                    // An emptied field, or one with no number yet such as ".", resets the
                    // first-digit rule, so the next digit typed is again read as cents.
                    isFirstInputAmount = true
                }
                requireView().findViewById<EditText>(R.id.edtAmount).addTextChangedListener(this)
            }
        }
        requireView().findViewById<EditText>(R.id.edtAmount).addTextChangedListener(textWatcher)
        requireView().findViewById<ImageView>(R.id.ivInteracFeeWithTrademark).setOnClickListener {
            dialogInteracWithTradeMark()
        }
        // The fee info icon and the fee icon both open the same limits dialog.
        requireView().findViewById<ImageView>(R.id.ivFeeInfo).setOnClickListener {
            dialogAmountLimits()
        }
        requireView().findViewById<ImageView>(R.id.ivInteracFee).setOnClickListener {
            dialogAmountLimits()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnSend).setOnClickListener {
            sendMoneyRequest()
        }
    }

    private fun fetchCardDetail() {
        // Success needs a non-null response with the success status code. Any other response, or
        // an error from the stream, shows the failed-connect dialog.
        subscribeToLoader(viewModel.getCardHolderDetail())
                .doOnSubscribe {
                }.subscribe({
                    if (it != null && it.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                        cardHolder = it.detail
                        autoFillData()
                    } else {
                        dialogFailedConnectServer()
                    }
                }, {
                    dialogFailedConnectServer()
                })
    }

    private fun autoFillData() {
        viewModel.amountToLoad.requestFrom.value = cardHolder!!.email
        // Puts the label and the card number on two separate lines.
        viewModel.amountToLoad.depositTo.value = String.format("%s\n%s", getString(R.string.ixnedor_visa_label), cardHolder!!.cardNumber)
    }

    private fun sendMoneyRequest() {
        if (isWaitingConfirmSend) {
            // The amount field is disabled in the confirm state, so the value parsed here is the
            // one shown in the total.
            val amount = requireView().findViewById<EditText>(R.id.edtAmount).text.toString().replace(",", "").toDouble()
            val memo = requireView().findViewById<EditText>(R.id.edtMemo).text.toString()
            val source = getString(R.string.app_name)
            subscribeToLoader(viewModel.createMoneyRequest(amount, memo, source))
                    .doOnSubscribe {
                    }.subscribe({
                        // A null response matches neither branch, so no navigation and no dialog
                        // follow.
                        it?.run {
                            if (it.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                                // The response object is not passed on, so the sent screen's model
                                // carries only the request rebuilt in navigateToPageSent.
                                navigateToPageSent(null)
                            } else {
                                dialogMessageInfo(getString(R.string.error_label), getString(R.string.we_are_unable_to_process_your_request_message))
                            }
                        }
                    }, {
                        dialogMessageInfo(getString(R.string.error_label), getString(R.string.we_are_unable_to_process_your_request_message))
                    })
        } else {
            // The first press only validates and locks the inputs; nothing is sent until Send is
            // pressed again while isWaitingConfirmSend is true.
            if (validateData()) {
                val amount = requireView().findViewById<EditText>(R.id.edtAmount).text.toString().replace(",", "").toDouble()
                requireView().findViewById<LinearLayout>(R.id.llTotal).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivFeeInfo).visibility = View.GONE
                isWaitingConfirmSend = true
                requireView().findViewById<EditText>(R.id.edtAmount).isEnabled = false
                requireView().findViewById<EditText>(R.id.edtMemo).isEnabled = false
                requireView().findViewById<AppCompatButton>(R.id.btnSend).text = getString(R.string.send_label)
                requireView().findViewById<TextView>(R.id.tvHeaderConfirm).text = getString(R.string.confirm_the_amount_message)
                // The currency symbol comes from a string resource chosen by the view model's app
                // client id and is followed by the formatted amount.
                requireView().findViewById<EditText>(R.id.edtTotal).setText(String.format("%s%s", getString(Constants.currencySymbol(viewModel.getAppClientId())), FormatUtils.getFormattedAmount(amount)))
            }
        }
    }

    private fun validateData(): Boolean {
        var isValid = true
        // A blank or whitespace-only amount shows a short toast and skips the range check.
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtAmount).text.toString().trim())) {
            view?.showErrorToast(getString(R.string.enter_amount_hint), Toast.LENGTH_SHORT)
            isValid = false
        } else {
            val amount = requireView().findViewById<EditText>(R.id.edtAmount).text.toString().trim().replace(",", "").toDoubleOrNull() ?: 0.0
            // No number, such as a lone ".", counts as 0. The accepted range is 10 to 2500
            // inclusive; anything outside it opens the limits dialog instead of a toast.
            if (amount < Constants.MIN_LOAD_AMOUNT || amount > Constants.MAX_LOAD_AMOUNT) {
                isValid = false
                dialogAmountLimits()
            }
        }
        return isValid
    }

    private fun navigateToPageSent(data: ECreateMoneyResponse?) {
        // Builds the request from the card holder email and the current field text, not from the
        // server response; cardHolder must already be set.
        val argument = ECreateMoneyRequestModel(cardHolder!!.email, requireView().findViewById<EditText>(R.id.edtAmount).text.toString().replace(",", "").toDouble(), requireView().findViewById<EditText>(R.id.edtMemo).text.toString())
        // The destination screen must read the result under this exact key.
        val bundle = bundleOf("key_put_extra_data" to TransferMoneyResultModel(data, argument))
        view?.findNavController()?.navigate(R.id.eTransferSentFragment, bundle)
    }

    private fun dialogFailedConnectServer() {
        val title = getString(R.string.failed_to_connect_to_server_title)
        val message = getString(R.string.failed_to_connect_to_server_message)
        // The "FailedConnectServer" code makes the OK button in dialogInfo call onBack after it
        // dismisses the dialog.
        dialogInfo(title, message, "FailedConnectServer")
    }

    private fun dialogInteracWithTradeMark() {
        // Declared before the listener because the OK lambda captures it; builder.show() assigns
        // it before any click can reach the lambda.
        var alertDialog: AlertDialog? = null
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        @SuppressLint("InflateParams")

        val dialogLayout = inflater.inflate(R.layout.dialog_interac_trademake, null)
        val tvOK = dialogLayout.findViewById<TextView>(R.id.tvOK)
        tvOK.setOnClickListener {
            alertDialog!!.dismiss()
        }
        builder.setView(dialogLayout)
        alertDialog = builder.show()
        // Cancelable, so back or a touch outside also closes this purely informational dialog.
        alertDialog!!.setCancelable(true)
    }

    private fun dialogAmountLimits() {
        var alertDialog: AlertDialog? = null
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        @SuppressLint("InflateParams")

        val dialogLayout = inflater.inflate(R.layout.dialog_amount_limits, null)
        val tvOK = dialogLayout.findViewById<TextView>(R.id.tvOK)
        tvOK.setOnClickListener {
            alertDialog!!.dismiss()
        }
        builder.setView(dialogLayout)
        alertDialog = builder.show()
        alertDialog!!.setCancelable(true)
    }

    private fun dialogInfo(title: String, content: String, errorCode: String? = "") {
        var alertDialog: AlertDialog? = null
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        @SuppressLint("InflateParams")

        val dialogLayout = inflater.inflate(R.layout.dialog_information, null)
        val tvOK = dialogLayout.findViewById<TextView>(R.id.tvOK)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogLayout.findViewById<TextView>(R.id.tvContent)
        tvTitle.text = title
        tvContent.text = content
        tvOK.setOnClickListener {
            alertDialog!!.dismiss()
            errorCode?.let {
                // The comparison ignores case; a null code and the default empty code both skip
                // onBack.
                if (!TextUtils.isEmpty(it) && it.equals("FailedConnectServer", true)) {
                    // Outside the confirm state, onBack navigates to the account screen, so a
                    // failed card fetch ends on that screen.
                    onBack()
                }
            }
        }
        builder.setView(dialogLayout)
        alertDialog = builder.show()
        // Not cancelable, so back or an outside touch cannot close it; for the failed-connect case
        // OK is the only way to close it and reach onBack.
        alertDialog!!.setCancelable(false)
    }
}
