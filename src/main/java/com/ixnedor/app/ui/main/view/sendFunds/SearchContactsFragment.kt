/*
 * Shows the contact search screen by inflating its data-bound layout and handing it the
 * Koin-injected view model. Unlike the neighbouring screens, it sets no click handlers of its own.
 */
package com.ixnedor.app.ui.main.view.sendFunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.databinding.FragmentSearchContactsBinding
import com.ixnedor.app.ui.main.vm.sendFunds.SearchContactsViewModel

import org.koin.android.ext.android.inject

class SearchContactsFragment : BaseFragment() {
    val viewModel: SearchContactsViewModel by inject()

    override fun getVm() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init() runs on every view creation and before inflation, so whatever it prepares is in
        // place when the binding is built.
        init()
        val binding: FragmentSearchContactsBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_search_contacts,
            container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

}
