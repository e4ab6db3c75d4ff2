/*
 * Shows the confirmation screen after a card-to-card transfer. onCreateView inflates a data-bound
 * layout with the injected view model. onViewCreated then fills in the date, the currency symbol,
 * the sent amount and the receiver details from the fragment arguments, and makes the next button
 * open the account screen. Last, it asks the view model for the balance through subscribeToLoader
 * and writes the result into the view. Every view is looked up with requireView, so this filling
 * has to run after onCreateView has returned the root.
 */
package com.ixnedor.app.ui.main.view.sendFunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.AppUtil
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.databinding.FragmentSendSuccessBinding
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsForm
import com.ixnedor.app.ui.main.vm.sendFunds.SendSuccessViewModel

import io.reactivex.functions.Consumer

import java.util.Calendar

import org.koin.android.ext.android.inject

class SendSuccessFragment : BaseFragment() {

    val viewModel: SendSuccessViewModel by inject()

    companion object {
        // Argument keys: the caller puts the amount in as a Double and the receiver as a
        // serializable SendFundsForm under these names.
        const val ARG_AMOUNT = "amount"
        const val ARG_RECEIVER_INFO = "receiver_info"
    }

    override fun getVm() = viewModel

    override fun getTitle() = getString(R.string.card_to_card_label)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        init()
        val binding: FragmentSendSuccessBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_send_success, container, false)
        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData expressions in the layout update while the fragment's
        // lifecycle is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set today's date
        val tvDate = requireView().findViewById<TextView>(R.id.tvDate)
        val cal = Calendar.getInstance()
        tvDate.text = FormatUtils.formatDateToString(cal.time)

        // currency symbol
        val tvSendCurrency = requireView().findViewById<TextView>(R.id.tvCurrencySymbolAmount)
        tvSendCurrency.text = getString(Constants.currencySymbol(viewModel.getAppClientId()))

        // set sent amount
        arguments?.let {
            // getDouble returns 0.0 when the key is absent, so a missing amount is shown as a
            // formatted zero.
            val sendAmount = it.getDouble(ARG_AMOUNT)
            val tvSendAmount = requireView().findViewById<TextView>(R.id.tvSendAmount)
            tvSendAmount.text = FormatUtils.getFormattedAmount(sendAmount)
        }

        // set receiver info
        arguments?.let { it ->
            val receiverInfo = it.getSerializable(ARG_RECEIVER_INFO)

            // If the argument is absent or of another type, the card number and name views keep
            // whatever the layout gives them.
            if (receiverInfo is SendFundsForm) {
                val tvReceiverCardNumber = requireView().findViewById<TextView>(R.id.tvAccountNo)
                // A null card number becomes an empty string before splitLast4Digits, and that
                // result fills the masked-format string resource.
                val maskedCardNumber = String.format(getString(R.string.card_num_masked_format), AppUtil.splitLast4Digits(receiverInfo.toCardNumber.value ?: ""))
                tvReceiverCardNumber.text = maskedCardNumber

                val tvReceiverName = requireView().findViewById<TextView>(R.id.tvUserName)
                // Only the last name is shown, and null becomes empty text.
                tvReceiverName.text = receiverInfo.lastName.value ?: ""
            }
        }

        val actionNextBtn = requireView().findViewById<AppCompatButton>(R.id.actionNext)
        // baseActivity is nullable, so a click while no activity is attached does nothing.
        actionNextBtn.setOnClickListener { baseActivity?.navigate(R.id.accountFragment) }

        // get balance
        refreshBalance()
    }

    private fun refreshBalance() {
        // The balance result and any error (sent to handleError) arrive in these two consumers,
        // and the subscription is added to compositeDisposable.
        val balanceSubsc = subscribeToLoader(viewModel.getBalance())
            .subscribe(Consumer {balanceResponse ->
                // set currency symbol
                val tvBalanceCurrency = requireView().findViewById<TextView>(R.id.tvCurrencySymbolBalance)
                // Uses the same client-based currency symbol as the sent amount, so both figures
                // show one currency.
                tvBalanceCurrency.text = getString(Constants.currencySymbol(viewModel.getAppClientId()))

                // set balance value
                val tvCurrentBalance = requireView().findViewById<TextView>(R.id.tvNewBalance)
                tvCurrentBalance.text = FormatUtils.getFormattedAmount(balanceResponse.balance)
            }, Consumer { handleError(it) })

        compositeDisposable.add(balanceSubsc)
    }
}
