/*
 * Shows the add-recipient screen. onCreateView inflates a data-bound layout that holds an injected
 * view model. Android then calls onViewCreated with that layout's root, and it hooks the add
 * button to open the success screen.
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
import com.ixnedor.app.databinding.FragmentAddRecipientBinding
import com.ixnedor.app.ui.main.vm.sendFunds.AddRecipientViewModel

import org.koin.android.ext.android.inject

class AddRecipientFragment : BaseFragment() {
    /**
     * Koin resolves this lazily, on its first read by getVm or onCreateView.
     */
    val viewModel: AddRecipientViewModel by inject()

    override fun getVm() = viewModel

    override fun getTitle(): String = getString(R.string.title_add_recipient)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()
        val binding: FragmentAddRecipientBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_add_recipient,
            container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatButton>(R.id.buttonAddRecipient)
            .setOnClickListener {
                // If there is no base activity, the safe call skips navigation, so the tap does
                // nothing.
                getBaseActivity()?.navigate(R.id.sendSuccessFragment)
            }
    }

}
