/*
 * Collects an e-transfer amount and memo, plus a security question and answer when the account has
 * no auto-deposit, and passes them to the confirmation screen as an ECreateMoneyRequestModel.
 * After the view is created, the balance request and the auto-deposit status request start one
 * after the other, and their results may arrive in either order. Both results go through
 * setAutoDepositHint, which hides or shows the security-question block from isAutoDeposit and
 * messageAutoDepositTo. The continue button, also fired by the keyboard Done action on the amount
 * field, runs validateData and moves to navigateToPageConfirmation only if validation passes.
 */
package com.ixnedor.app.ui.interac.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.data.model.request.ECreateMoneyRequestModel
import com.ixnedor.app.databinding.FragmentETransferSendMoneyBinding
import com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel
import com.ixnedor.app.ui.main.vm.UserDetailsViewModel
import kotlinx.android.synthetic.main.fragment_e_transfer_send_money.*
import org.koin.android.ext.android.inject

class ETransferSendMoneyFragment : BaseFragment() {

    /**
     * Public because the layout binds to it through binding.viewModel, and getVm hands it to the
     * base class.
     */
    val viewModel: CreateMoneyViewModel by inject()
    private val userViewModel: UserDetailsViewModel by inject()
    private var dialog: AlertDialog? = null
    /**
     * Filled from the balance response and empty until then; setAutoDepositHint checks for empty
     * so an early status response does not blank the note.
     */
    private var messageAutoDepositTo = ""
    /**
     * Starts false, so the security fields are shown and validated until a successful status
     * response says otherwise; a failed status request leaves it false.
     */
    private var isAutoDeposit = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        init()
        val binding = DataBindingUtil.inflate<FragmentETransferSendMoneyBinding>(
            inflater, R.layout.fragment_e_transfer_send_money, container, false
        )
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets LiveData bound in the layout update the views while the
        // fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because the synthetic view references used by
        // initView and initData need the inflated view.
        initView()
        initData()
    }

    override fun getVm(): CreateMoneyViewModel {
        return viewModel
    }

    override fun getTitle(): String {
        return getString(R.string.send_money_label)
    }

    override fun onBack() {
        // Goes straight to accountFragment instead of popping the back stack.
        getBaseActivity()?.navigate(R.id.accountFragment)
    }

    private fun initView() {
        viewModel.amountToLoad.clear()
        ivLimitMinMax.setOnClickListener { dialogAmountLimits() }
        ivInteracFeeWithTrademark.setOnClickListener { dialogInteracWithTradeMark() }
        ivInteracFee.setOnClickListener {
            val title = getString(R.string.app_name)
            val message = getString(R.string.interac_e_transfer_fee_will_apply_message)
            dialogMessageInfo(title, message)
        }
        // The Done key hides the keyboard and then clicks continue, so it follows the same
        // validation path as a tap; returning false for other actions leaves them to default
        // handling.
        edtAmount.setOnEditorActionListener { v, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val input = activity?.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                input.hideSoftInputFromWindow(v.windowToken, 0)
                btnContinue.performClick()
                handled = true
            }
            handled
        }
        btnContinue.setOnClickListener {
            sendMoneyRequest()
        }
    }

    private fun initData() {
        tvCurrencySymbolAmount.text = getString(Constants.currencySymbol(viewModel.getAppClientId()))

        reloadBalance()
        requestCheckAutoDeposit()
    }

    @SuppressLint("SetTextI18n")
    private fun reloadBalance() {
        compositeDisposable.add(
            subscribeToLoader(userViewModel.getBalance()).subscribe(
                {
                    // The currency symbol string is prefixed to the formatted balance, with no
                    // space between them.
                    tvBalance.text = "${getString(Constants.currencySymbol(viewModel.getAppClientId()))}${FormatUtils.getFormattedAmount(it.balance)}"
                    // Sender and recipient both get the card name and email on two lines.
                    viewModel.amountToSend.sender.value = String.format("%s\n%s", it.name_card, it.email_address)
                    viewModel.amountToSend.fromAccount.value =
                        String.format("%s\n%s", getString(R.string.ixnedor_visa_label), it.maskedcardno)
                    viewModel.amountToSend.sendTo.value = String.format("%s\n%s", it.name_card, it.email_address)
                    messageAutoDepositTo =
                        String.format(getString(R.string.autodeposit_setup_message), it.name_card!!.toUpperCase())

                    // Refreshes the hint because this response may arrive after the status
                    // response has already set isAutoDeposit.
                    setAutoDepositHint()
                },
                {

                }
            )
        )
    }

    private fun requestCheckAutoDeposit() {
        compositeDisposable.add(
            subscribeToLoader(viewModel.checkAutoDepositStatus()).subscribe({
                // Detail is used only when the status code means success; any other code counts as
                // no auto-deposit.
                isAutoDeposit = if (it.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) it.detail else false

                setAutoDepositHint()
            }, {
                handleErrorDefault(it, getString(R.string.failed_to_connect_to_server_message))
            })
        )
    }

    private fun setAutoDepositHint() {
        if (isAutoDeposit) {
            llSecurityQuestion.visibility = View.GONE
            // If auto-deposit is on but the balance has not arrived yet, the note keeps its
            // current text.
            if (messageAutoDepositTo.isNotEmpty()) tvDepositNote.text = messageAutoDepositTo
        } else {
            llSecurityQuestion.visibility = View.VISIBLE
            tvDepositNote.text = getString(R.string.recipient_must_first_correctly_answer_a_security_message)
        }
    }

    private fun sendMoneyRequest() {
        if (validateData()) {
            navigateToPageConfirmation()
        }
    }

    private fun validateData(): Boolean {
        // The security checks run only without auto-deposit; with auto-deposit they are skipped,
        // yet the fields are still read into the request later.
        if (!isAutoDeposit) {
            // Empty checks run in the order question, answer, confirmation, and only the first
            // empty field gets an error and focus.
            if (TextUtils.isEmpty(edtSecurityQuestion.text.toString().trim())) {
                edtSecurityQuestion.error = getString(R.string.enter_security_question_label)
                edtSecurityQuestion.requestFocus()
                return false
            } else if (TextUtils.isEmpty(edtAnswer.text.toString().trim())) {
                edtAnswer.error = getString(R.string.enter_a_security_answer_label)
                edtAnswer.requestFocus()
                return false
            } else if (TextUtils.isEmpty(edtConfirmAnswer.text.toString().trim())) {
                edtConfirmAnswer.error = getString(R.string.confirm_security_answer_label)
                edtConfirmAnswer.requestFocus()
                return false
            }

            val edtSecurityQuestionLength = edtSecurityQuestion.text.toString().trim().length
            val edtAnswerLength = edtAnswer.text.toString().trim().length
            // The bounds are inclusive: a length equal to MIN or MAX passes. Unlike the empty
            // checks, these failures set an error without moving focus.
            if (edtSecurityQuestionLength < Constants.MIN_LENGTH_SECURITY_QUESTION || edtSecurityQuestionLength > Constants.MAX_LENGTH_SECURITY_QUESTION) {
                edtSecurityQuestion.error = getString(R.string.invalid)
                return false
            } else if (edtAnswerLength < Constants.MIN_LENGTH_SECURITY_ANSWER || edtAnswerLength > Constants.MAX_LENGTH_SECURITY_ANSWER) {
                edtAnswer.error = getString(R.string.invalid)
                return false
            } else if (edtAnswer.text.toString().trim() != edtConfirmAnswer.text.toString().trim()) {
                edtConfirmAnswer.error = getString(R.string.not_match)
                edtConfirmAnswer.requestFocus()
                return false
            }
        }

        // An empty amount sets the error and falls through to return false.
        if (TextUtils.isEmpty(edtAmount.text.toString().trim())) {
            edtAmount.error = getString(R.string.enter_amount_hint)
            edtAmount.requestFocus()
        } else {
            // Commas are stripped so grouped input such as "1,250.50" parses as 1250.5; the same
            // parsing is repeated in navigateToPageConfirmation, so both must change together. No
            // number, such as a lone ".", counts as 0 and meets the limits dialog.
            val amount = edtAmount.text.toString().trim().replace(",", "").toDoubleOrNull() ?: 0.0
            // The balance is checked before the limits. With a balance of 100, an amount of 150
            // shows insufficient funds whatever the limits are, and an amount of 0 passes this
            // check and reaches the limit check.
            if (userViewModel.getBalanceAmount()!! < amount) {
                dialogMessageInfo(getString(R.string.error_label), getString(R.string.insufficient_funds_message))
            } else if ((amount < Constants.MIN_SEND_AMOUNT) || (amount > Constants.MAX_SEND_AMOUNT)) {
                dialogAmountLimits()
            } else {
                // This is the only path that returns true.
                return true
            }
        }

        return false
    }

    private fun navigateToPageConfirmation() {
        // Reached only after validateData returned true, and uses the same comma-stripping parse.
        val amount = edtAmount.text.toString().trim().replace(",", "").toDouble()
        val senderEmail = userViewModel.getEmail()
        val memo = edtMemo.text.toString()
        val receiverName = userViewModel.getName()
        // The question and answer are read whether or not auto-deposit is on.
        val securityQuestion = edtSecurityQuestion.text.toString().trim()
        val securityAnswer = edtAnswer.text.toString().trim()

        val data =
            ECreateMoneyRequestModel(senderEmail, amount, memo, receiverName, securityQuestion, securityAnswer)
        // The request model travels in the bundle under this key to the eTransferSendMoneyConfirm
        // destination.
        val bundle = bundleOf("key_put_extra_data" to data)
        view?.findNavController()?.navigate(R.id.eTransferSendMoneyConfirm, bundle)
    }

    private fun dialogAmountLimits() {
        // The local dialog hides the field of the same name. The OK listener reads it only when
        // tapped, after show() has assigned it, so dismiss reaches the shown dialog.
        val builder = AlertDialog.Builder(context!!)
        var dialog: AlertDialog? = null
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_amount_send_limits, null)

        view.findViewById<TextView>(R.id.tvOK).setOnClickListener { dialog!!.dismiss() }

        builder.setView(view)
        dialog = builder.show()
        dialog.setCancelable(true)
    }

    /**
     * Uses the same pattern as dialogAmountLimits, with the trademark layout.
     */
    private fun dialogInteracWithTradeMark() {
        val builder = AlertDialog.Builder(context!!)
        var dialog: AlertDialog? = null
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_interac_trademake, null)

        view.findViewById<TextView>(R.id.tvOK).setOnClickListener { dialog!!.dismiss() }

        builder.setView(view)
        dialog = builder.show()
        dialog.setCancelable(true)
    }
}
