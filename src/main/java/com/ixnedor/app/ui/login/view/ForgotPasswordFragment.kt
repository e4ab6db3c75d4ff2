/*
 * Shows the forgot-PIN screen with the lbl_forgot_pin title. It binds fragment_forgot_password to
 * a ForgotPasswordViewModel taken from Koin's root scope. The back arrow hands off to the
 * activity's back handling rather than navigating directly.
 */
package com.ixnedor.app.ui.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.databinding.FragmentForgotPasswordBinding
import com.ixnedor.app.ui.login.vm.ForgotPasswordViewModel
import org.koin.android.ext.android.getKoin

class ForgotPasswordFragment : BaseFragment() {
    override fun getVm()=viewModel
    override fun getTitle(): String {
        return getString(R.string.lbl_forgot_pin)
    }


    /**
     * Resolved lazily on first access, which here is getVm or onCreateView.
     */
    val viewModel by lazy { getKoin().rootScope.get<ForgotPasswordViewModel>() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // init from BaseFragment runs before the binding is inflated.
        init()
        return DataBindingUtil.inflate<FragmentForgotPasswordBinding>(inflater,R.layout.fragment_forgot_password,container,false).apply {
            this.viewModel=this@ForgotPasswordFragment.viewModel
            this.lifecycleOwner=this@ForgotPasswordFragment
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing ivBack view leaves the screen without a back listener instead of throwing.
        requireView()?.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener{activity?.onBackPressed()}
    }
}
