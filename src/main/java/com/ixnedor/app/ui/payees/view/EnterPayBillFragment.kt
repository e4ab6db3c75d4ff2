/*
 * Collects the amount and memo for a bill payment to one saved payee, then sends it through the
 * injected view model in two taps. The payee arrives in the fragment arguments, fills the header
 * and triggers a lookup of the last transaction for the history list. The first Pay Now tap checks
 * the amount against the balance, copies the inputs into a shared request object and locks the
 * form into a confirm state. The second tap posts that request and, on success, refreshes the
 * balance and navigates to the success screen. Back in the confirm state unlocks the form instead
 * of leaving.
 */
package com.ixnedor.app.ui.payees.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.misc.RxAlertDialog
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.common.util.showErrorToast
import com.ixnedor.app.data.model.request.PayBillerV2Request
import com.ixnedor.app.data.model.response.MyPayeeV2Model
import com.ixnedor.app.databinding.FragmentEnterPayBillBinding
import com.ixnedor.app.ui.payees.adapter.TransactionAdapter
import com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel
import com.ixnedor.app.ui.payees.vm.PayBillerSuccess

import java.util.Locale

import kotlinx.android.synthetic.main.fragment_enter_pay_bill.*

import org.koin.android.ext.android.inject

/**
 * The isWaitingConfirmSend flag selects which stage both Pay Now and Back act on.
 */
class EnterPayBillFragment : BaseFragment() {

    /**
     * Koin resolves the view model lazily, on first access.
     */
    val viewModel: AmountPayBillViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()
        val binding: FragmentEnterPayBillBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_enter_pay_bill, container, false

            )
        // Giving the binding the view model and this fragment as lifecycle owner lets LiveData
        // bound in the layout update the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Exposes the same injected instance to the base fragment.
     */
    override fun getVm(): AmountPayBillViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are set up before retrieveData fills the payee fields and starts the
        // history load.
        initView()
        retrieveData()
    }

    override fun getTitle(): String {
        return getString(R.string.lbl_paybills)
    }

    /**
     * True between a successful first Pay Now tap and either the actual send or a Back press.
     */
    private var isWaitingConfirmSend = false

    override fun onBack() {
        // Back only reverts the confirm state here, so the typed amount and memo survive for
        // editing.
        if (isWaitingConfirmSend) {
            editableForm(true)
        } else {
            val inputMethodManager: InputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
            activity!!.onBackPressed()
        }
    }

    private fun initView() {
        // Reformats the amount while typing by shifting the digits one decimal place
        edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                TextUtils.isEmpty(s)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The watcher is detached while it rewrites the text, since setText would
                // otherwise call onTextChanged again recursively.
                edtAmount.removeTextChangedListener(this)
                var value = s.toString()
                if (value.replace(",", "").toDoubleOrNull() != null) {
                    if (value.contains(",")) {
                        value = value.replace(",", "")
                    }
                    // A positive before count means characters were removed or replaced, so the
                    // value shifts right: deleting the 3 from 0.53 leaves 0.5, which becomes 0.05.
                    val result: Double = if (before > 0) {
                        (value.toDouble() * 0.1)
                    } else {
                        // The first digit of at least 1 becomes hundredths: typing 5 gives 0.05.
                        // Later typed digits multiply by ten, so 0.053 becomes 0.53. A leading 0
                        // stays 0 and leaves the flag armed.
                        if (isFirstInputAmount && value.toDouble() >= 1) {
                            isFirstInputAmount = false
                            (value.toDouble() * 0.01)
                        } else {
                            (value.toDouble() / 0.1)
                        }
                    }
                    // The cursor is moved to the end so the next keystroke always appends, which
                    // the shift rules above assume.
                    edtAmount.setText(FormatUtils.getFormattedAmount(result))
                    edtAmount.setSelection(edtAmount.text.length)
                } else {
                    // Clearing the field, or leaving no number in it such as ".", re-arms the cents
                    // rule so the next first digit is again read as hundredths.
                    isFirstInputAmount = true
                }
                edtAmount.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        btnPayNow.setOnClickListener { actionPayNow() }
        ivFeeInfo.setOnClickListener {
            context?.let {
                compositeDisposable.add(
                    RxAlertDialog.showMessage(
                        it,
                        getString(R.string.app_name),
                        String.format(
                            "%s\n%s",
                            getString(R.string.a_bill_pay_fee_will_apply_message),
                            getString(R.string.card_transfer_fee_may_apply)
                        ),
                        getString(android.R.string.ok)
                    ).subscribe {}
                )
            }
        }
    }

    /**
     * Set false once the first non-zero digit is scaled to cents. The else branch of the watcher
     * sets it back to true.
     */
    private var isFirstInputAmount = true

    /**
     * The payee from the arguments. Null when the argument is absent or of another type, in which
     * case nothing is filled in or loaded.
     */
    private var data: MyPayeeV2Model? = null

    private fun retrieveData() {
        // The success screen uses the same key to receive its PayBillerSuccess.
        val extraData = arguments?.getSerializable("key_put_extra_data")
        if (extraData is MyPayeeV2Model) {
            this.data = extraData
            autoFillData()
        }
    }

    private fun autoFillData() {
        data?.let {
            // The adapter must exist before loadData runs, because its success callback writes
            // into the lateinit transactionAdapter.
            setupRecycler()
            tvNickname.visibility = View.VISIBLE
            tvNickname.text = data?.payeeName
            tvAccountNo.text = data?.accountNumber
            loadData()
        }
    }

    private lateinit var transactionAdapter: TransactionAdapter


    private fun setupRecycler() {
        transactionAdapter = TransactionAdapter(context!!, data!!)
        rvPayHistory.layoutManager = LinearLayoutManager(activity)
        rvPayHistory.adapter = transactionAdapter
    }


    /**
     * True restores the entry layout with history visible. False shows the confirm layout with the
     * inputs disabled and a total line.
     */
    private fun editableForm(isEnable: Boolean) {
        if (isEnable) {
            // Is back button
            isWaitingConfirmSend = false
            tvHeader?.let {
                tvHeader.text = getString(R.string.lbl_paybills)
            }
            btnPayNow.text = getString(R.string.pay_now_label)
            tvFeeLabel.text = getString(R.string.fee_label)
            tvBillPayFeeDefault.visibility = View.VISIBLE
            llTotalFees.visibility = View.GONE
            edtAmount.isEnabled = true
            edMemo.isEnabled = true
            llPaymentHistory.visibility = View.VISIBLE
        } else {
            // Is confirm and send pay bill
            tvHeader?.let {
                tvHeader.text = getString(R.string.confirm_and_send_pay_bill_label)
            }
            btnPayNow.text = getString(R.string.confirm_label)
            tvFeeLabel.text = getString(R.string.total_label).uppercase(Locale.getDefault())
            tvBillPayFeeDefault.visibility = View.GONE
            // Reads dataSend.amount, so callers must store the amount before switching to the
            // confirm layout. The total reads as currency symbol plus formatted amount, then "+"
            // and the default fee text.
            tvTotalFees.text = String.format(
                "%s + %s",
                String.format(
                    "%s%s",
                    getString(R.string.currency_symbol),
                    FormatUtils.getFormattedAmount(dataSend.amount)
                ),
                getString(R.string.bill_pay_fee_default)
            )
            llTotalFees.visibility = View.VISIBLE
            edtAmount.isEnabled = false
            edMemo.isEnabled = false
            llPaymentHistory.visibility = View.GONE
        }
    }

    /**
     * A single request instance reused across attempts. Each first-stage tap overwrites its
     * fields, and the confirm tap sends whatever it holds.
     */
    private val dataSend = PayBillerV2Request()
    private fun actionPayNow() {
        if (isWaitingConfirmSend) {
            // Confirm stage: the request built in the earlier tap is sent unchanged. A non-success
            // status code gets the same message as a network error.
            subscribeToLoader(viewModel.payBiller(dataSend)).doOnSubscribe {
            }.subscribe({
                if (it.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                    // The balance is refreshed before navigating away, so the new balance is
                    // loaded once the payment succeeds.
                    viewModel.refreshBalanceAndTransaction()
                    navigateToPayBillSuccess(it.traceId)
                } else {
                    dialogMessageInfo(
                        getString(R.string.error_label),
                        getString(R.string.pay_bill_unable_to_process_your_payment_message)
                    )
                }
            }, {
                handleErrorDefault(
                    it,
                    getString(R.string.pay_bill_unable_to_process_your_payment_message)
                )
            })
        } else {
            var amountSend = edtAmount.text.toString()
            amountSend = amountSend.trim().replace(",", "")
            // Empty, non-numeric or non-positive amounts are rejected before the balance check;
            // parsing needs the commas already removed.
            if (TextUtils.isEmpty(amountSend) || (amountSend.toDoubleOrNull() ?: 0.0) <= 0) {
                view?.showErrorToast(getString(R.string.enter_amount_label), Toast.LENGTH_SHORT)
                return
            }
            // The default fee is added before comparing, so an amount equal to the whole balance
            // is rejected whenever that fee is positive.
            if ((amountSend.toDouble() + Constants.BILL_PAY_FEE_DEFAULT) > viewModel.balanceAmount) {
                dialogInfo(
                    getString(R.string.error_label),
                    getString(R.string.insufficient_funds_message)
                )
            } else {
                // The flag is raised only after validation passes, so failed checks leave the
                // fragment in the entry stage.
                isWaitingConfirmSend = true
                dataSend.payeeCode = data!!.payeeCode
                dataSend.payeeAccountNumber = data!!.accountNumber
                // The amount is stored before editableForm(false), which formats it into the total
                // line.
                dataSend.amount = amountSend.toDouble()
                dataSend.memo = edMemo.text.toString().trim()
                editableForm(false)

                val inputMethodManager: InputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
            }
        }
    }

    private fun navigateToPayBillSuccess(referenceId: String?) {
        val success = PayBillerSuccess()
        success.referenceId.value = referenceId
        // Double.toString is used here, so an amount of 12.5 is passed as "12.5" without currency
        // formatting.
        success.amount.value = dataSend.amount.toString()
        success.accountNo.value = this.data!!.accountNumber
        success.payeeName.value = this.data!!.payeeName
        val bundle = bundleOf(
            "key_put_extra_data" to success
        )
        baseActivity?.navigate(
            R.id.payBillerSuccessFragment,
            bundle
        )
    }

    private var dialog: AlertDialog? = null
    private fun loadData() {
        if (data == null) return
        val accountNumber = data!!.accountNumber
        val payeeCode = data!!.payeeCode
        // Looks up history by the payee's account number and code.
        subscribeToLoader(viewModel.getLastTransaction(accountNumber, payeeCode)).doOnSubscribe {
        }.subscribe({
            if (it.isNotEmpty()) {
                rvPayHistory.visibility = View.VISIBLE
                tvNoPaymentActivity.visibility = View.GONE
                // The list holds the single last transaction.
                transactionAdapter.setData(it.toMutableList())
            } else {
                rvPayHistory.visibility = View.GONE
                tvNoPaymentActivity.visibility = View.VISIBLE
            }
        }, {
            // A failed lookup shows the same empty-history message as an empty result.
            rvPayHistory.visibility = View.GONE
            tvNoPaymentActivity.visibility = View.VISIBLE
        })
    }

    private fun dialogInfo(title: String, message: String) {
        val builder = AlertDialog.Builder(context!!)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_information, null)

        val tvOk = view.findViewById<TextView>(R.id.tvOK)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)

        tvTitle.text = title
        tvContent.text = message
        // The dialog is stored in a field so this click listener can dismiss the instance that
        // builder.show() returns below.
        tvOk.setOnClickListener { dialog!!.dismiss() }
        builder.setView(view)
        dialog = builder.show()
        dialog!!.setCancelable(true)
    }
}
