/*
 * Collects the amount, destination card number and last name for a card-to-card transfer, checks
 * them, and hands the form to the confirm screen. onCreateView inflates the data-bound layout
 * against SendFundsInputViewModel, so the fields are read back through viewModel.sendFundsForm
 * rather than from the EditTexts. onViewCreated then wires the listeners. The amount watcher only
 * flags errors while typing. The Done key and the continue button both go through the same checks.
 * Only a fully valid form navigates to sendFundsConfirmFragment.
 */
package com.ixnedor.app.ui.main.view.sendFunds

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.misc.RxAlertDialog
import com.ixnedor.app.databinding.FragmentSendFundsInputBinding
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel
import org.koin.android.ext.android.inject

class SendFundsInputFragment : BaseFragment() {
    val viewModel by inject<SendFundsInputViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        init()
        // lifecycleOwner is set so the layout's LiveData bindings push edits back into the view
        // model while the fragment is alive.
        val binding: FragmentSendFundsInputBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_send_funds_input, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val edtAmount = view.findViewById<EditText>(R.id.edtAmount)
        edtAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Flags the amount as the user types and never blocks input. For example, "12.345"
            // gives point 2 and decimalValue "345". That input is marked invalid when 3 exceeds
            // Constants.LIMIT_CHARACTERS_AFTER_DECIMAL.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    var point = -1
                    if (!TextUtils.isEmpty(s)) {
                        point = s!!.indexOf(".")
                    }
                    // Text that does not parse, such as a lone ".", counts as 0.0 here, so only
                    // the decimal-length test can flag it.
                    val amountValue = s.toString().toDoubleOrNull() ?: 0.0
                    var decimalValue = ""
                    // A point at index 0 leaves decimalValue empty, so the digit-count check runs
                    // only when the point follows at least one character.
                    if (point > 0) {
                        if (s!!.length > point) {
                            decimalValue = s.subSequence(point + 1, s.length ).toString()
                        }
                    }

                    if (amountValue > Constants.LIMIT_MAXIMUM_TRANSFER || (!TextUtils.isEmpty(decimalValue) && decimalValue.length > Constants.LIMIT_CHARACTERS_AFTER_DECIMAL)) {
                        val amountInput = view.findViewById<EditText>(R.id.edtAmount)
                        amountInput.error = getString(R.string.invalid)
                    }
                }
            }
        })

        edtAmount.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                // Only the Done action is consumed. Returning false for other actions leaves them
                // to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    // Done reuses the continue button's click handler, so keyboard submission gets
                    // exactly the same validation and navigation.
                    view.findViewById<AppCompatButton>(R.id.buttonContinue).performClick()
                    handled = true
                }
                return handled
            }
        })
        view.findViewById<AppCompatButton>(R.id.buttonContinue).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Reads the amount from the bound form, not the EditText. An empty or unparsable
                // amount becomes 0.0, which validateAmount rejects.
                val amountValue = viewModel.sendFundsForm.amount.value?.toDoubleOrNull() ?: 0.0

                // The checks run in order and stop at the first failure, so only one field shows
                // an error per press. A null card number also fails here, because null is not 8.
                if (viewModel.sendFundsForm.toCardNumber.value?.length != 8) {
                    val toCardNumberView = view.findViewById<EditText>(R.id.edtToCardNumber)
                    toCardNumberView.error = getString(R.string.invalid)
                } else if (viewModel.sendFundsForm.lastName.value?.length == 0) {
                    val lastNameView = view.findViewById<EditText>(R.id.edtLastName)
                    lastNameView.error = getString(R.string.invalid)
                } else if (validateAmount(amountValue)) {
                    // The whole form object is passed under "key_put_extra_data" for the confirm
                    // destination to read.
                    val bundle = bundleOf(Pair("key_put_extra_data", viewModel.sendFundsForm))
                    navigateToView(R.id.sendFundsConfirmFragment, bundle)
                }

            }
        })

        val ivFeeInfo = view.findViewById<ImageView>(R.id.ivFeeInfo)

        ivFeeInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                context?.let {

                    val disposable = RxAlertDialog.showMessage(
                        it,
                        getString(R.string.app_name),
                        getString(R.string.card_transfer_fee_may_apply),
                        getString(android.R.string.ok),
                    ).subscribe {

                    }
                    // Keeping the subscription in compositeDisposable ties the dialog's lifetime
                    // to the fragment's disposable set from BaseFragment.
                    compositeDisposable.add(disposable)

                }
            }
        })

    }

    override fun getVm(): SendFundsInputViewModel {
        return viewModel
    }

    override fun getTitle(): String {
        return getString(R.string.card_to_card_label)
    }

    /**
     * Returns true only for amounts from 1 up to Constants.LIMIT_MAXIMUM_TRANSFER inclusive.
     * Otherwise it marks edtAmount invalid and returns false. For example, 0.5 fails the first
     * branch.
     */
    private fun validateAmount(amountValue: Double) : Boolean {
        return if (amountValue < 1) {
            val amountInput = requireView().findViewById<EditText>(R.id.edtAmount)
            amountInput.error = getString(R.string.invalid)
            return false
        } else if (amountValue > Constants.LIMIT_MAXIMUM_TRANSFER) {
            val amountInput = requireView().findViewById<EditText>(R.id.edtAmount)
            amountInput.error = getString(R.string.invalid)
            return false
        } else {
            return true
        }
    }
}
