/*
 * Shows the reset-password screen by inflating its data-binding layout and binding it to a
 * Koin-injected ResetPasswordViewModel, which the base fragment also receives through getVm. The
 * title comes from a string resource.
 */
package com.ixnedor.app.ui.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.databinding.FragmentResetPasswordBinding
import com.ixnedor.app.ui.login.vm.ResetPasswordViewModel
import org.koin.android.ext.android.inject

class ResetPasswordFragment : BaseFragment() {
    /**
     * Koin's inject is lazy, so the view model is resolved on first access, here in getVm or the
     * binding below.
     */
    val viewModel : ResetPasswordViewModel by inject()
    override fun getVm(): ResetPasswordViewModel = viewModel
    override fun getTitle(): String = getString(R.string.lbl_reset_password)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()
        val binding =
            DataBindingUtil.inflate<FragmentResetPasswordBinding>(
                inflater,
                R.layout.fragment_reset_password,
                container,
                false
            )
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

}
