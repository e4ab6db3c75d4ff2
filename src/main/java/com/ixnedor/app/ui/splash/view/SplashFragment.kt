/*
 * Splash screen of SplashActivity. Once its view exists, it waits SPLASH_TIME milliseconds, then
 * follows the graph's action to the login activity and finishes the hosting activity so that back
 * does not return to the splash.
 */
package com.ixnedor.app.ui.splash.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.databinding.FragmentSplashBinding
import com.ixnedor.app.ui.splash.vm.SplashViewModel
import org.koin.android.ext.android.getKoin

/**
 * Shows the splash for a moment, then opens login and closes the splash activity.
 */
class SplashFragment : BaseFragment() {
    private val viewModel by lazy { getKoin().rootScope.get<SplashViewModel>() }

    override fun getVm() = viewModel

    override fun isBottomMenuVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        init()
        return DataBindingUtil.inflate<FragmentSplashBinding>(inflater, R.layout.fragment_splash, container, false).apply {
            viewModel = this@SplashFragment.viewModel
            lifecycleOwner = this@SplashFragment
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delay runs on the view's handler; the tests idle the main looper for two seconds to
        // get past these 1000 ms.
        view.postDelayed({
            // Skips navigation if the fragment was removed during the wait, because requireView
            // would then throw.
            if (isAdded) {
                requireView().findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToSecondActivity())
                activity?.finish()
            }
        }, SPLASH_TIME)
    }

    companion object {
        const val SPLASH_TIME = 1000L
    }
}
