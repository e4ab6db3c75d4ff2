/*
 * Shows the confirmation screen after a wallet-to-card transfer. It inflates a data-bound layout
 * tied to the injected WalletToCardViewModel. It then fills in the time, the currency symbols, the
 * sent amount and the masked card number, and starts an asynchronous balance fetch. init() runs
 * before inflation, and the view fields are only touched in onViewCreated, once the inflated view
 * exists. The balance request's disposable goes into compositeDisposable alongside the fragment's
 * other subscriptions.
 */
package com.ixnedor.app.ui.wallet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.databinding.FragmentWalletToCardSuccessBinding
import com.ixnedor.app.ui.wallet.vm.WalletToCardForm
import com.ixnedor.app.ui.wallet.vm.WalletToCardViewModel

import kotlinx.android.synthetic.main.fragment_wallet_to_card_success.*

import org.koin.android.ext.android.inject

import java.util.Calendar

class WalletToCardSuccessFragment : BaseFragment() {

    val viewModel: WalletToCardViewModel by inject()

    override fun getVm(): WalletToCardViewModel {
        return viewModel
    }

    override fun getTitle(): String {
        return getString(R.string.wallet_to_card_label);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()
        val binding =
            DataBindingUtil.inflate<FragmentWalletToCardSuccessBinding>(
                inflater,
                R.layout.fragment_wallet_to_card_success,
                container,
                false
            )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not push later value
        // changes to the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the device clock at the moment the view is built, in 12-hour form with an AM/PM
        // marker, not a time returned by the transfer.
        tvDate.text = FormatUtils.formatDateToString(Calendar.getInstance().time, "MMM dd, yyyy hh:mm a")
        // Both symbol views resolve the same string resource from the client id read from shared
        // preferences.
        tvCurrencySymbolAmount.text = getString(Constants.currencySymbol(viewModel.appClientId))
        tvCurrencySymbolBalance.text = getString(Constants.currencySymbol(viewModel.appClientId))
        // If the arguments are missing or hold another type, the amount and card views keep
        // whatever the layout gives them.
        val data = arguments?.getSerializable("key_put_extra_data")

        if (data is WalletToCardForm) {
            // A null amount is shown as 0.0 rather than left blank.
            tvSendAmount.text = FormatUtils.getFormattedAmount(data.amount.value ?: 0.0)
            tvAccountNo.text = viewModel.session.cardNumberMasked
        }

        actionHome.setOnClickListener {
            baseActivity?.navigate(R.id.accountFragment)
        }

        refreshBalance()
    }

    private fun refreshBalance() {
        // Passing true asks for a refreshed balance; success writes the formatted balance and any
        // error goes to handleError.
        subscribeToLoader(viewModel.getBalance(true))
                .subscribe(
                        {
                            tvNewBalance.text = FormatUtils.getFormattedAmount(it.balance)
                        },
                        {
                            handleError(it)
                        }
                ).also {
                    compositeDisposable.add(it)
                }
    }

}
