/*
 * Offers to link fingerprint login to the saved credentials, then moves on to a destination given
 * in the fragment arguments. Tapping enroll opens a custom dialog and, at the same time, starts
 * the view model's saveSecureLoginData. The CompletableSubject fingerPrintComplete ties the two
 * together: when the dialog stream ends, the save is cut off, and when the save fails, the dialog
 * subscription ends. A successful save and a skip both go through continueNext. getArgs builds the
 * bundle that continueNext reads.
 */
package com.ixnedor.app.ui.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.misc.RxAlertDialog
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.common.util.showErrorToast
import com.ixnedor.app.common.util.showInfoToast
import com.ixnedor.app.databinding.FragmentFingerprintEnrollBinding
import com.ixnedor.app.ui.login.vm.FingerprintEnrollViewModel
import io.reactivex.subjects.CompletableSubject
import org.koin.android.ext.android.getKoin

class FingerprintEnrollFragment : BaseFragment() {
    override fun getVm() = viewModel
    private val viewModel by lazy { getKoin().rootScope.get<FingerprintEnrollViewModel>() }

    companion object {
        val ARG_NEXT_SCREEN = "nextScreen"
        val ARG_FINISH = "finish"
        /**
         * Packs a navigation destination id and a flag saying whether the host activity should
         * finish after navigating.
         */
        fun getArgs(nextScreen:Int,finish:Boolean):Bundle{
            val bundle=Bundle()
            bundle.putInt(ARG_NEXT_SCREEN,nextScreen)
            bundle.putBoolean(ARG_FINISH,finish)
            return bundle
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()
        return DataBindingUtil.inflate<FragmentFingerprintEnrollBinding>(inflater,R.layout.fragment_fingerprint_enroll,container,false).apply {
            this.viewModel=this@FingerprintEnrollFragment.viewModel
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            this.lifecycleOwner=this@FingerprintEnrollFragment
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.buttonEnroll).setOnClickListener {
            // Each tap makes a new subject, so one enroll attempt never ends another.
            val fingerPrintComplete = CompletableSubject.create()
            // Only completion of the dialog stream matters here, because its items are dropped.
            // That completion completes the subject, which in turn stops the save below.
            val alert=RxAlertDialog.showCustomAlert(context!!,R.layout.layout_fingerprint,null,R.id.tvCancelFingerPrint).ignoreElements().takeUntil(fingerPrintComplete).subscribe{
                fingerPrintComplete.onComplete()
            }
            // If the subject completes first, the save ends without calling either callback, so no
            // toast is shown and no navigation happens.
            val save = viewModel.saveSecureLoginData()
                .takeUntil(fingerPrintComplete.toObservable<Any>())
                .subscribe({
                    view.showInfoToast(getString(R.string.fingerprint_linked_successfully), Toast.LENGTH_SHORT)
                    continueNext()
                },{
                    // Completing the subject ends the dialog subscription. A null error message
                    // shows as an empty toast.
                    fingerPrintComplete.onComplete()
                    view.showErrorToast(it.message ?: "", Toast.LENGTH_LONG)
                })
            // Both subscriptions join the fragment's compositeDisposable.
            compositeDisposable.add(alert)
            compositeDisposable.add(save)
        }

        requireView().findViewById<AppCompatButton>(R.id.buttonSkip).setOnClickListener{
            continueNext()
        }
    }

    private fun continueNext() {
        // Missing arguments give destination 0 and finish false.
        var nextScreen = arguments?.getInt(ARG_NEXT_SCREEN)?:0
        val finish=arguments?.getBoolean(ARG_FINISH)?:false

        // The dismissed flag is stored on both the skip path and the success path, so either one
        // marks the prompt as handled.
        viewModel.sharedPrefUtils.putBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_FINGERPRINT_PROMPT_DISMISSED,true)
        view?.findNavController()?.navigate(nextScreen)
        if(finish){
            activity?.finish()
        }
    }

    override fun isBottomMenuVisible(): Boolean = false
}
