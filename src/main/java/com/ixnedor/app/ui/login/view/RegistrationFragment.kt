/*
 * Registration screen that inflates fragment_registration and binds it to a LoginViewModel from
 * Koin's root scope, the same view model type LoginActivity uses. It adds no listeners of its own,
 * so any behaviour comes from the view model and the layout bindings.
 */
package com.ixnedor.app.ui.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.databinding.FragmentRegistrationBinding
import com.ixnedor.app.ui.login.vm.LoginViewModel
import org.koin.android.ext.android.getKoin

class RegistrationFragment : BaseFragment() {
    override fun getVm()=viewModel

    val viewModel by lazy { getKoin().rootScope.get<LoginViewModel>() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // BaseFragment's init runs before inflation, as in the other login fragments.
        init()
        return DataBindingUtil.inflate<FragmentRegistrationBinding>(inflater,R.layout.fragment_registration,container,false).apply {
            this.viewModel=this@RegistrationFragment.viewModel
            // The fragment is set as lifecycle owner so LiveData in the layout updates the views.
            this.lifecycleOwner=this@RegistrationFragment
        }.root
    }

}
