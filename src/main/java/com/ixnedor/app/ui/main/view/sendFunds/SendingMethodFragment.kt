/*
 * Shows the screen for choosing a sending method. It only inflates its data-bound layout, attaches
 * the injected SendingMethodViewModel and sets the fragment as lifecycle owner, so any behaviour
 * comes from bindings in the layout. The title is a fixed literal, not a string resource, and
 * onViewCreated only defers to the base class.
 */
package com.ixnedor.app.ui.main.view.sendFunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.databinding.FragmentSendingMethodBinding
import com.ixnedor.app.ui.main.vm.sendFunds.SendingMethodViewModel

import org.koin.android.ext.android.inject

class SendingMethodFragment : BaseFragment() {
    val viewModel: SendingMethodViewModel by inject()

    override fun getVm() = viewModel

    override fun getTitle() = "Send info@example.com"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // init() runs before inflation, in the same order as in SendSuccessFragment.
        init()
        val binding: FragmentSendingMethodBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sending_method, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
