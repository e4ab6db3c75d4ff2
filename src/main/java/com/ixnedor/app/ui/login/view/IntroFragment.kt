/*
 * Intro screen for the login graph: both buttons record the intro as dismissed through
 * IntroViewModel and then navigate, one to the login form and one to registration. LoginFragment
 * checks that flag each time its view is created and sends the user back here until the flag is
 * set.
 */
package com.ixnedor.app.ui.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.databinding.FragmentIntroBinding
import com.ixnedor.app.ui.login.vm.IntroViewModel
import kotlinx.android.synthetic.main.fragment_intro.*
import org.koin.android.ext.android.getKoin

/**
 * Shown on a first run before login; either button dismisses it for good.
 */
class IntroFragment : BaseFragment() {
    private val viewModel by lazy { getKoin().rootScope.get<IntroViewModel>() }

    override fun getVm() = viewModel

    override fun isBottomMenuVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        init()
        return DataBindingUtil.inflate<FragmentIntroBinding>(inflater, R.layout.fragment_intro, container, false).apply {
            // Lets the layout observe LiveData for as long as this fragment's lifecycle allows.
            lifecycleOwner = this@IntroFragment
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonLogin.setOnClickListener {
            // The flag is set before navigating, so that LoginFragment, which checks it in
            // onViewCreated, does not redirect straight back to the intro.
            viewModel.setIntroDismissed()
            requireView().findNavController().navigate(R.id.action_intro_to_loginfragment)
        }
        buttonRegister.setOnClickListener {
            viewModel.setIntroDismissed()
            requireView().findNavController().navigate(IntroFragmentDirections.actionIntroFragmentToRegisterFragment())
        }
    }
}
