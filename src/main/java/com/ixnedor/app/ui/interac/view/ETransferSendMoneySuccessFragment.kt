/*
 * Shows the summary after a money send. When the view is created it wires the continue button,
 * reads the transfer result from the arguments, and then reloads the balance. The summary is
 * filled in only after that balance call ends, whether it succeeds or fails. CreateMoneyViewModel
 * is bound to the layout and supplies the client id and the masked account number, while
 * UserDetailsViewModel supplies the session and balance. retrieveData must run before
 * reloadBalance so that data is set when autoFillData reads it.
 */
package com.ixnedor.app.ui.interac.view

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
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.data.model.response.TransferMoneyResultModel
import com.ixnedor.app.databinding.FragmentETransferSendMoneySuccessBinding
import com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel
import com.ixnedor.app.ui.main.vm.UserDetailsViewModel

import org.koin.android.ext.android.getKoin

import java.util.Calendar

class ETransferSendMoneySuccessFragment : BaseFragment() {
    /**
     * Stays null if the argument is missing or has another type; the sent amount then shows the
     * formatted 0.0 and the memo keeps its layout text.
     */
    private var data: TransferMoneyResultModel? = null

    /**
     * Resolved from the Koin root scope on first access, not from a scope tied to this fragment.
     */
    val viewModel by lazy {
        getKoin().rootScope.get<CreateMoneyViewModel>()
    }
    private val userViewModel by lazy {
        getKoin().rootScope.get<UserDetailsViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()
        val binding = DataBindingUtil.inflate<FragmentETransferSendMoneySuccessBinding>(
            inflater,
            R.layout.fragment_e_transfer_send_money_success,
            container,
            false
        )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        retrieveData()
        reloadBalance()
    }

    override fun getVm(): CreateMoneyViewModel {
        return viewModel
    }

    override fun getTitle(): String {
        return getString(R.string.send_money_label)
    }

    /**
     * Navigates to the account screen rather than popping one step, and the continue button reuses
     * this path.
     */
    override fun onBack() {
        getBaseActivity()?.navigate(
            R.id.accountFragment
        )
    }

    /**
     * All the summary fields are filled once the balance call ends. If it errors, only the new
     * balance keeps its layout default.
     */
    private fun reloadBalance() {
        // The session still caches the balance from before the send; dropping it makes getBalance
        // ask the server again, so the new balance shown is not the old one.
        userViewModel.getSession().refreshBalanceInfo()
        // Both the success and error callbacks call autoFillData, so the summary appears either
        // way; the subscription is kept in compositeDisposable.
        subscribeToLoader(userViewModel.getBalance()).subscribe({
            requireView().findViewById<TextView>(R.id.tvNewBalance).text = FormatUtils.getFormattedAmount(it.balance)
            autoFillData()
        }, {
            autoFillData()
        }).apply {
            compositeDisposable.add(this)
        }
    }

    private fun initView() {
        requireView().findViewById<AppCompatButton>(R.id.btnContinue).setOnClickListener {
            onBack()
        }
    }

    private fun retrieveData() {
        val serializable = arguments?.getSerializable("key_put_extra_data")
        // The type check filters out both null and objects of any other type, leaving data
        // unchanged.
        if (serializable is TransferMoneyResultModel) {
            data = serializable
        }
    }

    private fun autoFillData() {
        // Both currency labels use the symbol for the current client id.
        requireView().findViewById<TextView>(R.id.tvCurrencySymbol).text = getString(Constants.currencySymbol(viewModel.getAppClientId()))
        requireView().findViewById<TextView>(R.id.tvCurrencySymbolBalance).text = getString(Constants.currencySymbol(viewModel.getAppClientId()))
        // A placeholder that the block below overwrites when data is present.
        requireView().findViewById<TextView>(R.id.tvSendAmount).text = FormatUtils.getFormattedAmount(0.0)

        requireView().findViewById<TextView>(R.id.tvAccountNo).text = viewModel.numberMasked

        // Uses the device clock at the moment the balance call ends, not a time taken from the
        // transfer result.
        requireView().findViewById<TextView>(R.id.tvTransactionDate).text = Calendar.getInstance().let {
            // hh gives a 12-hour clock, and a adds the AM/PM marker.
            FormatUtils.formatDateToString(
                it.time,
                "MMM dd, yyyy hh:mm a"
            )
        }

        // The amount and memo come only from the transfer result, never from the balance response.
        data?.let {
            requireView().findViewById<TextView>(R.id.tvSendAmount).text = FormatUtils.getFormattedAmount(it.amountInfo.amount)
            requireView().findViewById<TextView>(R.id.tvMemo).text = "${getString(R.string.memo_hint_label)}: ${it.amountInfo.memo}"
        }
    }

}
