/*
 * Shows the send-funds enrollment screen and reports the bottom menu as hidden. onCreateView
 * inflates a data-bound layout tied to the injected view model. onViewCreated, called afterwards
 * with that root, makes the get-started control open the send-funds screen.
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
import com.ixnedor.app.databinding.FragmentSendFundsEnrollBinding
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsEnrollModel

import org.koin.android.ext.android.inject

class SendFundsEnrollFragment : BaseFragment() {
    val viewModel: SendFundsEnrollModel by inject()

    override fun getVm() = viewModel
    override fun isBottomMenuVisible()= false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()
        val binding: FragmentSendFundsEnrollBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_send_funds_enroll,
            container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup uses a plain TextView, so the get-started control may be any TextView
        // subclass in the layout. The id must exist there, or the call fails on a null.
        view.findViewById<TextView>(R.id.btnGetStarted)
            .setOnClickListener {
                getBaseActivity()?.navigate(R.id.sendFundsFragment)
            }
    }

}
