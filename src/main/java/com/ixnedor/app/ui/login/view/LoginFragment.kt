/*
 * Login form screen. onCreateView loads the stored form into LoginViewModel before binding it.
 * onViewCreated redirects to the intro on a first run, shows either the full form or the
 * remembered-card form, and wires the buttons. Next validates the form and then calls login, which
 * tries each market from marketsToTry in turn and moves on only when the server answers
 * unauthorized. Fingerprint login passes its own credential setter into the same retry path, and
 * onLoggedIn saves session data before opening either fingerprint enrolment or MainActivity.
 */
package com.ixnedor.app.ui.login.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.ixnedor.app.BuildConfig
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.misc.RxAlertDialog
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.api.ApiException
import com.ixnedor.app.databinding.FragmentLoginBinding
import com.ixnedor.app.ui.login.vm.LoginViewModel
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.subjects.CompletableSubject
import org.koin.android.ext.android.getKoin

/**
 * Logs in with card number, CVV, expiry and password, or with a remembered card and its expiry
 * and password, or with the fingerprint once enrolled. A market that refuses the card is followed
 * by the next configured market.
 */
class LoginFragment : BaseFragment() {
    private val viewModel by lazy { getKoin().rootScope.get<LoginViewModel>() }
    private lateinit var binding: FragmentLoginBinding

    override fun getVm() = viewModel

    override fun isBottomMenuVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        init()
        // Runs before the binding is built and before onViewCreated reads rememberMe and
        // cardNumber from loginForm.
        viewModel.retrieveFormData()
        binding = DataBindingUtil.inflate<FragmentLoginBinding>(inflater, R.layout.fragment_login, container, false).apply {
            viewModel = this@LoginFragment.viewModel
            lifecycleOwner = this@LoginFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation to the intro happens on every view creation until the flag is set; the rest
        // of the setup below still runs for this view.
        if (!viewModel.isIntroDismissed()) {
            requireView().findNavController().navigate(R.id.introFragment)
        }
        binding.tvAppVersion.text = String.format("%s %s", getString(R.string.version_label), BuildConfig.VERSION_NAME)
        showRememberedCard(isCardRemembered())
        // Shows only the last four characters of the stored card, so 4520880012345672 becomes 5672
        // inside the card_number_masked pattern; a missing number gives an empty string.
        binding.edtDigitsSaved.setText(String.format(getString(R.string.card_number_masked), viewModel.loginForm.cardNumber.value?.takeLast(4) ?: ""))
        binding.ivView.setOnClickListener { togglePassword(binding.edtPassword) }
        binding.ivViewPassword.setOnClickListener { togglePassword(binding.edtPasswordRemember) }
        binding.buttonNext.setOnClickListener {
            // Nothing is sent while any field fails validation; the attempts start at index 0 of
            // the market list.
            if (validate()) login(marketsToTry(), 0)
        }
        binding.buttonRegister.setOnClickListener {
            requireView().findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToRegisterFragment())
        }
        binding.buttonForgot.setOnClickListener {
            requireView().findNavController().navigate(R.id.forgotpasswordFragment)
        }
        binding.buttonRetrieve.setOnClickListener {
            requireView().findNavController().navigate(R.id.resetPasswordFragment)
        }
        binding.btnScanCard.setOnClickListener {
            // Started for its result (1004: the card card.io read, passed on by ScanCardActivity);
            // the graph's action to scanCardActivity would start it without one.
            startActivityForResult(Intent(requireContext(), ScanCardActivity::class.java), 1004)
        }
        // When fingerprint login is enabled, the prompt is offered as soon as the view exists.
        if (viewModel.isFingerprintEnabled()) loginWithFingerprint()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the scan request is handled; a null intent or one without a scan result leaves the
        // form unchanged.
        if (requestCode == 1004) {
            data?.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)?.let {
                viewModel.loginForm.cardNumber.value = it.cardNumber
            }
        }
    }

    /**
     * Decrypts the credentials stored at enrolment behind the fingerprint prompt and logs in with
     * them; cancelling the prompt leaves the form to be filled.
     */
    private fun loginWithFingerprint() {
        // Completes once, on whichever comes first: the dialog finishing through its cancel view,
        // or the secure data arriving or failing. The takeUntil on each side then ends the other
        // stream.
        val fingerPrintComplete = CompletableSubject.create()
        compositeDisposable.add(RxAlertDialog.showCustomAlert(requireContext(), R.layout.layout_fingerprint, null, R.id.tvCancelFingerPrint)
                .ignoreElements().takeUntil(fingerPrintComplete).subscribe { fingerPrintComplete.onComplete() })
        compositeDisposable.add(viewModel.retrieveSecureLoginData()
                .takeUntil(fingerPrintComplete.toObservable<Any>())
                .subscribe({
                    fingerPrintComplete.onComplete()
                    // Read once here and re-applied by the setter before every market attempt, in
                    // place of the typed form values.
                    val authData = viewModel.sessionManager.getAuthDataString()
                    login(marketsToTry(), 0) { viewModel.sessionManager.applyAuthDataString(authData) }
                }, {
                    fingerPrintComplete.onComplete()
                    handleError(it)
                }))
    }

    /**
     * A card counts as remembered only when the flag is true and a card number is stored; a null
     * flag counts as false.
     */
    private fun isCardRemembered() = viewModel.loginForm.rememberMe.value == true &&
            !TextUtils.isEmpty(viewModel.loginForm.cardNumber.value)

    private fun showRememberedCard(remembered: Boolean) {
        binding.layoutRememberCard.visibility = if (remembered) View.VISIBLE else View.GONE
        binding.layoutUnCheckedRememberCard.visibility = if (remembered) View.GONE else View.VISIBLE
    }

    private fun togglePassword(editText: EditText) {
        editText.transformationMethod = if (editText.transformationMethod is PasswordTransformationMethod)
            HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Moves the cursor back to the end of the text after the transformation changes.
        editText.setSelection(editText.text.length)
    }

    /**
     * Marks each field that is empty or too short; a remembered card asks only expiry and password.
     */
    private fun validate(): Boolean {
        val form = viewModel.loginForm
        // Taken from the layout that is shown rather than from isCardRemembered, so the checks
        // match the fields the user can see.
        val remembered = binding.layoutRememberCard.visibility == View.VISIBLE
        // Every check runs with no early return, so all invalid fields are marked at once.
        var valid = true
        // A null value counts as empty. The card needs exactly FULL_DIGITS_CARD characters; the
        // other fields need at least their minimum.
        if (!remembered && (form.cardNumber.value ?: "").length != Constants.FULL_DIGITS_CARD) {
            binding.edtDidgits.error = getString(R.string.error_card_number_invalid)
            valid = false
        }
        if (!remembered && (form.cvv.value ?: "").length < Constants.MIN_CHARACTERS_CVV) {
            binding.edtCVV.error = getString(R.string.error_cvv_invalid)
            valid = false
        }
        if ((form.expiry.value ?: "").length < Constants.MIN_CHARACTERS_EXPIRY) {
            (if (remembered) binding.edtExpiryRemember else binding.edtExpiry).error = getString(R.string.error_expiry_invalid)
            valid = false
        }
        if ((form.password.value ?: "").length < Constants.MIN_5_CHARACTERS_PWD) {
            (if (remembered) binding.edtPasswordRemember else binding.edtPassword).error = getString(R.string.error_password_invalid)
            valid = false
        }
        return valid
    }

    /**
     * The market of the last login first, else the app's own market (56, every request's default
     * client id), then the markets it switches to, at most MAX_TIMES_TRY_TO_AUTH of them.
     */
    private fun marketsToTry(): List<String> =
            listOf(viewModel.sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID), "56",
                    BuildConfig.AUTO_SWITCH_TO_MARKET_US, BuildConfig.AUTO_SWITCH_TO_MARKET_EU)
                    .filter { !TextUtils.isEmpty(it) }.distinct().take(Constants.MAX_TIMES_TRY_TO_AUTH)

    /**
     * Walks the markets by index. An UNAUTHORIZED answer moves to attempt + 1, and a refusal at
     * the last index shows the login-failed dialog. Any other error goes to handleError and ends
     * the chain. For example, with markets [A, B, C], refusals at A and B lead to a try at C, and
     * a refusal there shows the dialog.
     */
    private fun login(markets: List<String>, attempt: Int, setCredentials: () -> Unit = { viewModel.setCredentials() }) {
        // A refused attempt logs the session out, so the credentials are set again each time.
        setCredentials()
        // The list always has an index 0, because "56" always passes the filter. The recursion
        // stops before markets.size, so markets[attempt] always exists.
        compositeDisposable.add(subscribeToLoader(viewModel.authenticate(markets[attempt]), false)
                .subscribe({ onLoggedIn() }, {
                    if (it is ApiException && it.reason == ApiException.Reason.UNAUTHORIZED) {
                        if (attempt + 1 < markets.size) login(markets, attempt + 1, setCredentials)
                        else dialogMessageInfo(getString(R.string.error_label), getString(R.string.error_login_failed))
                    } else {
                        handleError(it)
                    }
                }))
    }

    private fun onLoggedIn() {
        // Session data is saved before leaving the screen; the next launch's remembered-card form
        // depends on it, as the remembered-card test checks.
        viewModel.saveCardNumber()
        viewModel.refreshFingerprint()
        viewModel.saveToken()
        // Both the result and any error are ignored, so navigation does not wait for this
        // registration.
        compositeDisposable.add(viewModel.registerForNotifications().subscribe({}, {}))
        if (viewModel.isShowEnrollFingerprintDialog()) {
            // Gives the enrolment screen the action to MainActivity as its next step; in the
            // remembered-card test, skipping there finishes the login activity.
            requireView().findNavController().navigate(R.id.action_loginFragment_to_fingerprintEnrollFragment,
                    FingerprintEnrollFragment.getArgs(R.id.action_fingerprintEnrollFragment_to_mainActivity, true))
        } else {
            requireView().findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToMainActivity())
            // Finishing removes the login activity from the back stack; the tests wait on
            // isFinishing to detect a successful login.
            activity?.finish()
        }
    }
}
