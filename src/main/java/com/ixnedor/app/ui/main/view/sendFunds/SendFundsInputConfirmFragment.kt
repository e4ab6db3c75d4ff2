/*
 * Runs the confirmation step of a card-to-card transfer. After the view is created, it loads a
 * SendFundsForm from the fragment arguments into the injected view model and shows the amount and
 * total. The confirm button checks the card number, last name and amount, then asks for a 4-digit
 * PIN in a dialog. It then calls card2card and, on a SUCCESS status, refreshes balance data and
 * navigates to the success screen with the form and amount. Dialog subscriptions are kept in
 * compositeDisposable.
 */
package com.ixnedor.app.ui.main.view.sendFunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.misc.RxAlertDialog
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.common.util.showErrorToast
import com.ixnedor.app.databinding.FragmentSendFundsConfirmBinding
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsForm
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel
import kotlinx.android.synthetic.main.fragment_send_funds_confirm.*
import org.koin.android.ext.android.inject

class SendFundsInputConfirmFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        init()
        // The layout gets the view model and this fragment as lifecycle owner, so LiveData in the
        // form can update bound views.
        val binding = DataBindingUtil.inflate<FragmentSendFundsConfirmBinding>(inflater, R.layout.fragment_send_funds_confirm, container, false).apply {
            viewModel = this@SendFundsInputConfirmFragment.viewModel
            lifecycleOwner = this@SendFundsInputConfirmFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after the views exist, because autoFillData writes to the synthetic edit-text
        // references.
        retrieveData()
    }

    private fun initView() {
        view!!.findViewById<AppCompatButton>(R.id.buttonConfirm).setOnClickListener {
            // A missing or non-numeric amount becomes 0.0, which validateAmount then rejects as
            // below 1.
            val amount: Double = viewModel.sendFundsForm.amount.value?.toDoubleOrNull() ?: 0.0
            val toCardNumber = viewModel.sendFundsForm.toCardNumber.value
            // The card number must be exactly 8 characters, so "1234567" or null marks the field
            // invalid and stops here.
            if (toCardNumber == null || toCardNumber.length != 8) {
                edtToCardNumber.error = getString(R.string.invalid)
                return@setOnClickListener
            }
            // Only an empty, non-null last name is rejected; a null value makes the comparison
            // false and passes.
            if (viewModel.sendFundsForm.lastName.value?.isEmpty() == true) {
                edtLastName.error = getString(R.string.invalid)
                return@setOnClickListener
            }

            if (validateAmount(amount)) {
                context?.let { context ->
                    compositeDisposable.add(RxAlertDialog
                            .showPasswordInputNumeric(context, getString(R.string.authentication_title), getString(R.string.enter_your_atm_pin_message), getString(R.string.ok_label))
                            .filter { pin ->
                                if (pin.length != 4) {
                                    // A PIN that is not 4 characters shows a toast and is filtered
                                    // out, so card2card is not called for it.
                                    view?.showErrorToast(getString(R.string.invalid_pin_message), Toast.LENGTH_LONG)
                                    false
                                } else
                                    true
                            }
                            .flatMap { pin -> viewModel.card2card(viewModel.sendFundsForm.toCardNumber.value ?: "", viewModel.sendFundsForm.lastName.value ?: "", pin, amount.toString()) }
                            .subscribe({ response ->
                                if (response.status.equals("SUCCESS", ignoreCase = true)) {
                                    // Balance and transactions are refreshed before leaving this
                                    // screen.
                                    viewModel.refreshBalanceAndTransaction()
                                    Bundle().apply {
                                        // The whole form goes to the success screen as a
                                        // Serializable, together with the parsed amount.
                                        putSerializable("receiver_info", viewModel.sendFundsForm)
                                        putDouble("amount", amount)
                                        getBaseActivity()?.navigate(R.id.sendSuccessFragment, this)
                                    }
                                } else {
                                    // Any status other than SUCCESS (compared case-insensitively)
                                    // shows a generic error dialog.
                                    dialogMessageInfo(getString(R.string.error_label), getString(R.string.we_are_unable_to_process_your_request_message))
                                }
                            }, { throwable -> handleErrorDefault(throwable, getString(R.string.we_are_unable_to_process_your_request_message)) }))
                }
            }

        }

        // Shows an informational fee notice; the dialog result is ignored.
        ivFeeInfo.setOnClickListener {
            context?.let { context ->
                compositeDisposable.add(RxAlertDialog
                        .showMessage(context, getString(R.string.app_name), getString(R.string.card_transfer_fee_may_apply), getString(android.R.string.ok))
                        .subscribe { })
            }
        }
    }

    private fun retrieveData() {
        (arguments?.getSerializable("key_put_extra_data") as? SendFundsForm)?.let {
            // The view model's form is replaced only when the argument is a SendFundsForm;
            // otherwise the existing form stays.
            viewModel.sendFundsForm = it
        }
        autoFillData()
    }

    private fun autoFillData() {
        val amount: Double = viewModel.sendFundsForm.amount.value?.toDoubleOrNull() ?: 0.0
        // For example, an unparsable amount is shown as the client's currency symbol followed by
        // the formatted 0.0.
        edtAmount.setText("${getString(Constants.currencySymbol(viewModel.getAppClientId()))}${FormatUtils.getFormattedAmount(amount)}")
        // The total is the same amount plus the fee label text; no fee value is computed here.
        edtTotal.setText("${getString(Constants.currencySymbol(viewModel.getAppClientId()))}${FormatUtils.getFormattedAmount(amount)} + ${getString(R.string.fee_label)}")
    }

    override fun onBack() {
        activity!!.onBackPressed()
    }

    override fun getVm(): SendFundsInputViewModel {
        return viewModel
    }

    override fun getTitle(): String {
        return getString(R.string.card_to_card_label)
    }

    /**
     * Resolved by Koin on first access, which happens in onCreateView.
     */
    val viewModel: SendFundsInputViewModel by inject()

    /**
     * Both bounds are inclusive: 1.0 and exactly LIMIT_MAXIMUM_TRANSFER pass, while 0.99 fails and
     * flags edtAmount.
     */
    fun validateAmount(amount: Double): Boolean {
        if (amount < 1) {
            edtAmount.error = getString(R.string.invalid)
            return false
        }
        if (amount > Constants.LIMIT_MAXIMUM_TRANSFER) {
            edtAmount.error = getString(R.string.invalid)
            return false
        }
        return true
    }
}
