/*
 * Shows the transfer review screen by binding SendFundsReviewViewModel into its layout through
 * data binding. After the view exists, it fills two currency labels with the same string resource.
 * Constants.currencyAvailable picks that resource from the app client id that the view model
 * reports. getVm hands the same injected view model to BaseFragment.
 */
package com.ixnedor.app.ui.main.view.sendFunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.databinding.FragmentSendFundsReviewBinding
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsReviewViewModel
import org.koin.android.ext.android.inject

class SendFundsReviewFragment : BaseFragment() {
    val viewModel by inject<SendFundsReviewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        init()
        val binding: FragmentSendFundsReviewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_send_funds_review, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // currencyAvailable returns a string resource id rather than text, so getString resolves
        // it. Both labels get the identical value.
        val label = view.findViewById<TextView>(R.id.lblCAD)
        label.text = getString(Constants.currencyAvailable(viewModel.getAppClientId()))

        val label2 = view.findViewById<TextView>(R.id.lblCAD2)
        label2.text = getString(Constants.currencyAvailable(viewModel.getAppClientId()))

    }

    override fun getVm(): SendFundsReviewViewModel {
        return viewModel
    }
}
