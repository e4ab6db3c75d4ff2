/*
 * Shows the amount confirmation step. onCreateView inflates a data-bound layout around an injected
 * view model. onViewCreated, which runs afterwards on the returned root, makes the next button
 * open the sending-method screen. The fragment also reports the bottom menu as hidden.
 */
package com.ixnedor.app.ui.main.view.sendFunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.databinding.FragmentConfirmAmountBinding
import com.ixnedor.app.ui.main.vm.sendFunds.ConfirmAmountViewModel

import org.koin.android.ext.android.inject

class ConfirmAmountFragment : BaseFragment() {
    val viewModel: ConfirmAmountViewModel by inject()

    override fun getVm() = viewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()
        val binding: FragmentConfirmAmountBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_confirm_amount,
            container, false
        )
        binding.viewModel = viewModel
        // Data binding needs a lifecycle owner to observe LiveData used in the layout; without
        // one, those values would not refresh the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatButton>(R.id.buttonNext)
            .setOnClickListener {
                getBaseActivity()?.navigate(R.id.sendingMethodFragment)
            }
    }

    override fun isBottomMenuVisible()= false

}
