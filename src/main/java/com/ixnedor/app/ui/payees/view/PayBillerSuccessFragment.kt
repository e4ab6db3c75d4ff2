/*
 * Shows the confirmation after a biller payment. retrieveData copies the PayBillerSuccess passed
 * in the arguments onto the injected view model. autoFillData then writes its currency, amount,
 * reference ID and nickname visibility into the views. Both back and Continue open the account
 * destination instead of returning through the payment steps.
 */
package com.ixnedor.app.ui.payees.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingUtil

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.databinding.FragmentBillPaySendSuccessBinding
import com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel
import com.ixnedor.app.ui.payees.vm.PayBillerSuccess

import kotlinx.android.synthetic.main.fragment_bill_pay_send_success.*

import org.koin.android.ext.android.inject

class PayBillerSuccessFragment : BaseFragment()  {

    override fun getVm() = viewModel
    override fun getTitle() = getString(R.string.success_label)

    override fun onBack() {
        getBaseActivity()?.navigate(R.id.accountFragment)
    }

    private val viewModel: AmountPayBillViewModel by inject()

    @Nullable
    override fun onCreateView(
        @NonNull inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View {
        init()
        val binding = DataBindingUtil.inflate<FragmentBillPaySendSuccessBinding>(
                inflater,
                R.layout.fragment_bill_pay_send_success,
                container,
                false
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this@PayBillerSuccessFragment
        return binding.root
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        retrieveData()
    }

    private fun initView() {
        btnContinue.setOnClickListener {
            getBaseActivity()?.navigate(R.id.accountFragment)
        }
    }

    private fun retrieveData() {
        // Uses the same argument key as other screens in this package. If it is absent or holds
        // another type, nothing is stored and the views keep their layout defaults.
        val data = arguments?.getSerializable("key_put_extra_data")
        if (data is PayBillerSuccess) {
            viewModel.payBillerSuccess = data
            autoFillData()
        }
    }

    private fun autoFillData() {
        // Both resource ids are picked by Constants from the view model's appClientId, so symbol
        // and code match that client.
        tvCurrencySymbol.text = getString(Constants.currencySymbol(viewModel.appClientId))
        tvCurrencyCode.text = getString(Constants.currencyAvailable(viewModel.appClientId))
        // The amount's LiveData value must be non-null here. It is converted to Double before
        // being formatted for display.
        tvSendAmount.text = FormatUtils.getFormattedAmount(viewModel.payBillerSuccess.amount.value!!.toDouble())
        // A null or empty reference hides the line. Otherwise it reads as the label, a colon and a
        // space, then the ID.
        if (viewModel.payBillerSuccess.referenceId.value.isNullOrEmpty()) {
            tvReferenceId.visibility = View.GONE
        } else {
            tvReferenceId.visibility = View.VISIBLE
            tvReferenceId.text =
                    String.format("%s: %s", getString(R.string.reference_id_label), viewModel.payBillerSuccess.referenceId.value)
        }
        // Only visibility is decided here from whether the nickname is null or empty; this method
        // does not set the view's text.
        if (TextUtils.isEmpty(viewModel.payBillerSuccess.nickname.value)) {
            tvNickname.visibility = View.GONE
        } else {
            tvNickname.visibility = View.VISIBLE
        }
    }
}
