/*
 * Inflates the notification screen through data binding and ties it to an ActivityViewModel
 * resolved from Koin's root scope. onCreateView calls init() before inflating, and it sets this
 * fragment as lifecycle owner so that bound observable data follows the fragment's lifecycle.
 * onViewCreated then runs setData, and getVm and getTitle hand the view model and a
 * string-resource title to the base class.
 */
package com.ixnedor.app.ui.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.databinding.FragmentNotificationBinding
import com.ixnedor.app.ui.main.vm.ActivityViewModel
import org.koin.android.ext.android.getKoin

class NotificationFragment : BaseFragment() {
    /**
     * Resolved lazily on first access, not when the fragment is constructed.
     */
    val viewModel: ActivityViewModel by lazy { getKoin().rootScope.get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()
        val binding: FragmentNotificationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notification,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    override fun getVm(): ActivityViewModel {
        return viewModel
    }

    override fun getTitle(): String {
        return getString(R.string.notification_label)
    }

    private fun setData() {

    }
}
