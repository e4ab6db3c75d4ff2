/*
 * Shows the confirmation screen after an e-transfer is sent. retrieveData reads a
 * TransferMoneyResultModel from the arguments, and autoFillData then shows its amount and memo,
 * the masked account number from the shared view model and the current time as the transaction
 * date. The Continue button and back navigation both go to the account screen.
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
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.data.model.response.TransferMoneyResultModel
import com.ixnedor.app.databinding.FragmentETransferSentSuccessBinding
import com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel

import java.util.Calendar

import org.koin.android.ext.android.inject

class TransferSentFragment : BaseFragment() {
    val viewModel: CreateMoneyViewModel by inject()
    override fun getVm(): CreateMoneyViewModel = viewModel
    private var data: TransferMoneyResultModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()
        val binding: FragmentETransferSentSuccessBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e_transfer_sent_success,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        retrieveData()
    }

    override fun getTitle(): String = getString(R.string.e_transfer_sent_title)

    /**
     * Navigates forward to accountFragment rather than popping the back stack; if baseActivity is
     * null nothing happens.
     */
    override fun onBack() {
        baseActivity?.let {
            it.navigate(R.id.accountFragment)
        }
    }

    private fun initView() {
        view!!.findViewById<AppCompatButton>(R.id.btnContinue).setOnClickListener {
            onBack()
        }
    }

    private fun retrieveData() {
        // as? gives null for a missing or wrongly typed extra, and then nothing is filled in and
        // the layout keeps its defaults.
        data = (arguments?.getSerializable("key_put_extra_data"))as? TransferMoneyResultModel
        if (null != data) {
            autoFillData()
        }
    }

    private fun autoFillData() {
        // This zero amount is a default that is overwritten further down when data is set.
        view!!.findViewById<TextView>(R.id.tvSendAmount).text = FormatUtils.getFormattedAmount(0.0)
        view!!.findViewById<TextView>(R.id.tvAccountNo).text = viewModel.numberMasked
        // The date is the device's time when the screen is shown, not a value from the result,
        // formatted as a month abbreviation with a 12-hour clock and AM/PM marker.
        view!!.findViewById<TextView>(R.id.tvTransactionDate).text =
            FormatUtils.formatDateToString(
                Calendar.getInstance().time,
                "MMM dd, yyyy hh:mm a"
            )

        // retrieveData calls this only after data is set, so this branch runs on every call from
        // there.
        if(null != data){
            val result = data!!
            view!!.findViewById<TextView>(R.id.tvSendAmount).text = FormatUtils.getFormattedAmount(result.amountInfo.amount)
            // The memo line is built as the label text, a colon and the memo value.
            view!!.findViewById<TextView>(R.id.tvMemo).text = String.format(
                "%s: %s",
                getString(R.string.memo_hint_label),
                result.amountInfo.memo
            )
        }
    }

}
