/*
 * Shows the account details screen: it loads the balance through the view model, fills text views
 * found by id, and wires switches, radio buttons and links to dialogs, navigation or toasts. The
 * balance result drives the card-lock state: a detail of "Hold" marks the card suspended, locks
 * the switch and sets allowedSwitchLockCard and ignorePopupMessageLockCard, which the switch
 * listener reads to pick the lock dialog, the call dialog or no popup. Locking runs
 * dialogLockCard, then subscribeLockCard, then updateCardLocked and cardLocked. Rx subscriptions
 * go into compositeDisposable, and view lookups use requireView, so they must run while the view
 * exists.
 */
package com.ixnedor.app.ui.main.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.ixnedor.app.BuildConfig
import com.ixnedor.app.R
import com.ixnedor.app.common.base.AppConfig
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.misc.RxAlertDialog
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.common.util.StyleUtils
import com.ixnedor.app.common.util.showErrorToast
import com.ixnedor.app.common.util.showInfoToast
import com.ixnedor.app.data.api.ApiException
import com.ixnedor.app.databinding.FragmentUserDetailsBinding
import com.ixnedor.app.ui.login.view.FingerprintEnrollFragment
import com.ixnedor.app.ui.main.vm.UserDetailsViewModel
import org.koin.android.ext.android.inject
import java.util.Calendar

/**
 * Screen fragment whose view model is injected lazily by Koin and handed to the base class through
 * getVm.
 */
class UserDetailsFragment : BaseFragment() {
    /**
     * Set in onAttach and read by the cardholder-agreement and refer-a-friend listeners to look up
     * their URL strings.
     */
    var ctx: Context? = null
    /**
     * Shared by dialogLockCard and dialogCallNow so their button listeners can dismiss whichever
     * of the two was shown last.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set to true just before reloadBalance checks the switch in code, so the switch listener
     * skips its popup once; the listener resets it to false.
     */
    private var ignorePopupMessageLockCard = false
    /**
     * False while the card is on hold; checking the switch then offers a call instead of the lock
     * dialog.
     */
    private var allowedSwitchLockCard = true
    val viewModel: UserDetailsViewModel by inject()
    override fun getVm(): UserDetailsViewModel = viewModel
    override fun getTitle(): String = getString(R.string.title_account_details)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()

        val binding: FragmentUserDetailsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_details,
            container,
            false
        )
        binding.viewModel = vm
        // Setting a lifecycle owner lets the layout's bindings observe LiveData on the view model.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onAttach(context: Context) {
        ctx = context
        super.onAttach(context)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the balance request first; its callback fills the balance, status, reserve and
        // lock views later, once the response arrives.
        reloadBalance()

        // The currency code string resource is chosen by the app client id.
        requireView().findViewById<TextView>(R.id.tvCurrencyCode).text =
            getString(Constants.currencyAvailable(vm.getAppClientId()))

        val email: TextView = requireView().findViewById(R.id.tvEmail)
        // A blank value shows the n/a string, so an email of only spaces displays as n/a; the same
        // rule applies to the phone below.
        email.text = if (vm.getEmail().isNotBlank()) vm.getEmail() else getString(R.string.n_a)

        val phone: TextView = requireView().findViewById(R.id.tvPhone)
        phone.text = if (vm.getPhone().isNotBlank()) vm.getPhone() else getString(R.string.n_a)
        val tvCard: TextView = requireView().findViewById(R.id.tvCardNumber)
        tvCard.text = String.format("Visa (%s)", vm.getCardNumberMasked())

        // theme mode 2 is the light theme, 1 the dark theme
        val themeMode = StyleUtils.getThemeModeSelected(requireContext())
        // The radio is checked here, before its listener is attached further down, so this initial
        // selection does not save a theme or restart the activity. Any mode other than 2 selects
        // the dark radio.
        if (themeMode != 2) {
            val radioDarkTheme: RadioButton = requireView().findViewById(R.id.radioDarkTheme)
            radioDarkTheme.isChecked = true
        } else {
            val radioLightTheme: RadioButton = requireView().findViewById(R.id.radioLightTheme)
            radioLightTheme.isChecked = true
        }

        requireView().findViewById<LinearLayout>(R.id.llManageFingerprint)
            .setOnClickListener {
                // Three outcomes: unsupported shows an error toast, enabled asks to disable, and
                // supported but not enabled opens enrollment.
                if (vm.isFingerprintSupported()) {
                    if (vm.isFingerprintEnabled()) {
                        val dialog =
                            RxAlertDialog.show(
                                requireContext(),
                                R.string.app_name,
                                R.string.fingerprint_disable_confirmation,
                                R.string.yes,
                                R.string.no
                            )
                                .subscribe {
                                    // Only the positive button disables fingerprint; the negative
                                    // button leaves it on.
                                    if (it == RxAlertDialog.BUTTON_POSITIVE) {
                                        vm.disableFingerprint()
                                    }
                                }
                        // Kept in compositeDisposable so the dialog subscription is disposed
                        // together with the fragment's other subscriptions.
                        compositeDisposable.add(dialog)
                    } else {
                        // Passes this screen's destination id and false as the enrollment
                        // arguments.
                        baseActivity?.navigate(
                            R.id.fingerprintEnrollFragment2,
                            FingerprintEnrollFragment.getArgs(
                                R.id.userDetailsFragment,
                                false
                            )
                        )
                    }
                } else {
                    showErrorToast(
                        view,
                        getString(R.string.error_fingerprint_not_available),
                        Toast.LENGTH_LONG
                    )
                }
            }
        requireView().findViewById<Switch>(R.id.switchLock)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) return@setOnCheckedChangeListener
                // When the check came from cardLocked the flag is set and no popup appears;
                // otherwise a card not on hold gets the lock dialog and a card on hold gets the
                // call dialog.
                if (!ignorePopupMessageLockCard) {
                    if (allowedSwitchLockCard) dialogLockCard()
                    else dialogCallNow(
                        getString(R.string.unlock_card_label),
                        getString(R.string.unlock_card_message)
                    )
                }
                // Reset on every checked event so the skip applies to one programmatic check only.
                ignorePopupMessageLockCard = false
            }

        requireView().findViewById<RadioButton>(R.id.radioLightTheme)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    vm.saveModeTheme(2)
                    // Finishes the host activity and starts a new instance of the same class,
                    // rebuilding the UI after the mode is saved; the dark radio below does the
                    // same with mode 1.
                    activity?.let {
                        it.finish()
                        it.startActivity(Intent(it, it.javaClass))
                    }
                }
            }
        requireView().findViewById<RadioButton>(R.id.radioDarkTheme)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    vm.saveModeTheme(1)
                    activity?.let {
                        it.finish()
                        it.startActivity(Intent(it, it.javaClass))
                    }
                }
            }
        requireView().findViewById<TextView>(R.id.tvPrivacy)
            .setOnClickListener {
                // Each link opens the web content destination with its own title and URL string.
                navigateDisplayWebContent(
                    getString(R.string.privacy_policy),
                    getString(R.string.privacy_policy_url)
                )
            }
        requireView().findViewById<TextView>(R.id.tvCardTolerance)
            .setOnClickListener {
                navigateDisplayWebContent(
                    getString(R.string.lbl_card_tolerance),
                    getString(R.string.card_tolerance_url)
                )
            }
        requireView().findViewById<TextView>(R.id.tvFaq)
            .setOnClickListener {
                navigateDisplayWebContent(
                    getString(R.string.faqs),
                    getString(R.string.faq_url)
                )
            }
        requireView().findViewById<TextView>(R.id.tvLogout)
            .setOnClickListener {
                dialogLogout()
            }
        // for events not implemented yet
        val onNotYetImplemented = View.OnClickListener {
            Toast.makeText(
                context,
                getString(R.string.feature_coming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }
        val showCardHolderAgreement = View.OnClickListener {
            // Reads through ctx, so before onAttach the lookup is null and TextUtils.isEmpty
            // counts it as empty, showing the coming-soon toast. A non-empty URL shows an
            // information dialog rather than opening the URL.
            if (TextUtils.isEmpty(ctx?.getString(R.string.card_holder_agreement_url))) {
                Toast.makeText(
                    context,
                    getString(R.string.feature_coming_soon),
                    Toast.LENGTH_SHORT
                ).show()
            } else dialogCheckURLInfo()
        }
        val showReferAFriend = View.OnClickListener {
            // The URL is trimmed only for the emptiness check, so a value of spaces counts as
            // missing, while the untrimmed string is what gets parsed and opened in a browser.
            val referUrl = ctx!!.getString(R.string.refer_a_friend_url)
            if (TextUtils.isEmpty(referUrl.trim())) {
                Toast.makeText(
                    context,
                    getString(R.string.feature_coming_soon),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(referUrl)
                startActivity(browserIntent)
            }
        }
        // The ATM locator row is hidden for these two client ids; its click listener below is
        // still attached but cannot be reached while the row is gone.
        if (vm.getAppClientId() == BuildConfig.AUTO_SWITCH_TO_MARKET_US || vm.getAppClientId() == BuildConfig.AUTO_SWITCH_TO_MARKET_EU)
            requireView().findViewById<LinearLayout>(R.id.containerATMLocator).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.containerEmail)
            .setOnClickListener(onNotYetImplemented)
        requireView().findViewById<LinearLayout>(R.id.containerPhone)
            .setOnClickListener(onNotYetImplemented)
        requireView().findViewById<TextView>(R.id.tvAddCompanionCard)
            .setOnClickListener(onNotYetImplemented)
        requireView().findViewById<LinearLayout>(R.id.containerVisa)
            .setOnClickListener(onNotYetImplemented)
        requireView().findViewById<LinearLayout>(R.id.containerReserve)
            .setOnClickListener(onNotYetImplemented)
        requireView().findViewById<LinearLayout>(R.id.containerChangePassword)
            .setOnClickListener(onNotYetImplemented)
        requireView().findViewById<TextView>(R.id.tvManageOffers)
            .setOnClickListener(onNotYetImplemented)
        requireView().findViewById<TextView>(R.id.tvReferAFriend)
            .setOnClickListener(showReferAFriend)
        requireView().findViewById<TextView>(R.id.tvCardholderAgreement)
            .setOnClickListener(showCardHolderAgreement)

        requireView().findViewById<LinearLayout>(R.id.containerATMLocator)
            .setOnClickListener { baseActivity?.navigate(R.id.findATMFragment) }
        requireView().findViewById<TextView>(R.id.tvAppTour)
            .setOnClickListener { openAppTour() }
    }

    @SuppressLint("SetTextI18n")
    private fun reloadBalance() {
        // subscribeToLoader wraps the balance request; success fills the views below and errors go
        // to handleError.
        val disposable = subscribeToLoader(vm.getBalance()).subscribe({
            // The shown date is the device time when the response arrives, not a value taken from
            // the response.
            val now = Calendar.getInstance()
            val nowTime = now.time
            // The balance is the client's currency symbol followed by the formatted amount, with
            // no space between them.
            requireView().findViewById<TextView>(R.id.tvBalance).text =
                String.format(
                    "%s%s",
                    getString(Constants.currencySymbol(vm.getAppClientId())),
                    FormatUtils.getFormattedAmount(it.balance)
                )
            requireView().findViewById<TextView>(R.id.tvBalanceDate).text =
                FormatUtils.formatDateToString(nowTime)
            // The comparison ignores case, so "HOLD" or "hold" also shows the suspended status.
            if (it.detail.equals("Hold", true))
                requireView().findViewById<TextView>(R.id.tvStatus).text =
                    getString(R.string.status_suspended)
            else
                requireView().findViewById<TextView>(R.id.tvStatus).text =
                    getString(R.string.status_active)
            // The points row is hidden on every successful load.
            requireView().findViewById<LinearLayout>(R.id.llPoints)
                .visibility = View.GONE
            // The reserve row appears only for a positive reserved amount; a reserved value of 0
            // hides it.
            if (it.reserved > 0) {
                requireView().findViewById<RelativeLayout>(R.id.llReserve)
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvReserveBalance).text =
                    String.format(
                        "%s%s",
                        getString(Constants.currencySymbol(vm.getAppClientId())),
                        FormatUtils.getFormattedAmount(it.reserved)
                    )
                requireView().findViewById<TextView>(R.id.tvReserveLabel).text =
                    getString(R.string.reserve_balance)

            } else requireView().findViewById<RelativeLayout>(R.id.llReserve).visibility =
                View.GONE

            // A card on hold may not be locked again from the switch; the same "Hold" test decides
            // whether the lock views are set to on or off.
            allowedSwitchLockCard = !it.detail.equals("Hold", true)
            if (it.detail.equals("Hold", true)) {
                // cardLocked checks the switch, which fires its listener; this flag makes that
                // listener skip the popup.
                ignorePopupMessageLockCard = true
                cardLocked()
            } else {
                requireView().findViewById<TextView>(R.id.tvLockStatus).text =
                    getString(R.string.off)
            }

        }, this::handleError)
        compositeDisposable.add(disposable)
    }

    @SuppressLint("SetTextI18n")
    private fun cardLocked() {
        // The switch is disabled so the lock cannot be turned off from this screen once it is on.
        requireView().findViewById<Switch>(R.id.switchLock).apply {
            this.isEnabled = false
            this.isChecked = true
        }
        requireView().findViewById<TextView>(R.id.tvLockStatus).text =
            getString(R.string.on_label)
        requireView().findViewById<TextView>(R.id.tvStatus).text =
            getString(R.string.status_suspended)
    }

    private fun updateCardLocked() {
        // Marks the cached session balance as "Hold" so later reads of it see the card locked
        // without a reload; with no cached balance nothing changes, including the switch and
        // allowedSwitchLockCard.
        if (vm.getSession().balanceInfo != null) {
            vm.getSession().balanceInfo!!.detail = "Hold"
            allowedSwitchLockCard = false
            cardLocked()
        }
    }

    private fun dialogLogout() {
        // The local dialog is assigned from builder.show, so it is set by the time the No button
        // can be tapped; Yes calls logout and leaves the dialog as it is.
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.dialog_logout, null)

        val tvNo = dialogView.findViewById<TextView>(R.id.tvNo)
        val tvYes = dialogView.findViewById<TextView>(R.id.tvYes)

        tvNo.setOnClickListener {
            dialog!!.dismiss()
        }

        tvYes.setOnClickListener {
            vm.logout()
        }

        builder.setView(dialogView)
        builder.setCancelable(true)

        dialog = builder.show()
    }

    /**
     * Shown when a cardholder-agreement URL exists; it shows a fixed message and does not open the
     * URL.
     */
    private fun dialogCheckURLInfo() {
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.dialog_information, null)

        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)
        val tvOK = dialogView.findViewById<TextView>(R.id.tvOK)

        tvTitle.text = getString(R.string.app_name)
        tvContent.text = getString(R.string.please_check_the_url_message)

        tvOK.setOnClickListener {
            dialog!!.dismiss()
        }

        builder.setView(dialogView)
        dialog = builder.show()
        // With cancel turned off after showing, the OK button is the only way to close the dialog.
        dialog!!.setCancelable(false)
    }

    private fun navigateDisplayWebContent(title: String, webLink: String) {
        // The destination receives the link and title under these two bundle keys.
        val args = bundleOf(
            "key_put_extra_link" to webLink,
            "key_put_extra_title" to title
        )
        baseActivity?.navigate(R.id.displayWebContentFragment, args)
    }

    /**
     * The picked list index, in StyleUtils.themeNames order, is stored under KEY_UI_THEME, then
     * the activity is finished and restarted.
     */
    private fun showThemeSelector() {
        val themeNames = StyleUtils.themeNames.map { getString(it) }
        context?.let {
            val builder = androidx.appcompat.app.AlertDialog.Builder(it)
            builder.setTitle(getString(R.string.select_a_theme))
            builder.setItems(themeNames.toTypedArray()) { dialog, selectedIndex ->
                context?.let { ctx ->
                    SharedPrefUtils(ctx)
                        .putInt(SharedPrefUtils.Companion.IntKeys.KEY_UI_THEME, selectedIndex).subscribe()
                }
                activity?.let { activity: FragmentActivity ->
                    activity.finish()
                    activity.startActivity(Intent(activity, activity.javaClass))
                }
            }
            builder.show()
        }
    }

    /**
     * Yes dismisses and starts the suspend request; No dismisses and unchecks the switch, whose
     * listener then returns early. Not cancelable, so one of the two buttons closes it and the
     * switch is left matching the choice.
     */
    private fun dialogLockCard() {
        val activity = requireActivity()
        val builder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.dialog_lock_card, null)

        val tvNo = dialogView.findViewById<TextView>(R.id.tvNo)
        val tvYes = dialogView.findViewById<TextView>(R.id.tvYes)

        tvNo.setOnClickListener {
            dialog!!.dismiss()
            requireView().findViewById<Switch>(R.id.switchLock).isChecked = false
        }

        tvYes.setOnClickListener {
            dialog!!.dismiss()
            subscribeLockCard()
        }

        builder.setView(dialogView)
        dialog = builder.show()
        dialog!!.setCancelable(false)
    }

    /**
     * Later dismisses and unchecks the switch; Call now runs actionCall and leaves the dialog
     * open.
     */
    private fun dialogCallNow(title: String, message: String) {
        val activity = requireActivity()
        val builder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.dialog_call_now, null)

        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)
        val tvCallNow = dialogView.findViewById<TextView>(R.id.tvCallNow)
        val tvLater = dialogView.findViewById<TextView>(R.id.tvLater)

        tvTitle.text = title
        tvContent.text = message

        tvLater.setOnClickListener {
            dialog!!.dismiss()
            requireView().findViewById<Switch>(R.id.switchLock).isChecked = false
        }

        tvCallNow.setOnClickListener {
            actionCall()
        }

        builder.setView(dialogView)
        dialog = builder.show()
        dialog!!.setCancelable(false)
    }

    /**
     * Added to compositeDisposable, so its callbacks do not run after the view is gone.
     */
    private fun subscribeLockCard() {
        // On success the card is first marked locked locally, then the unlock label and message
        // are passed to dialogCustomerServiceDefault.
        compositeDisposable.add(vm.suspendCard().subscribe(
            {
                updateCardLocked()
                dialogCustomerServiceDefault(
                    getString(R.string.unlock_card_label),
                    getString(R.string.unlock_card_message)
                )
            },
            {
                // Each ApiException reason shows its message, and the switch goes back off as the
                // card was not locked.
                if (it is ApiException) {
                    // Reasons not listed here show no toast, and any error that is not an
                    // ApiException shows none either, but both still uncheck the switch.
                    when (it.reason) {
                        ApiException.Reason.UNAUTHORIZED -> {
                            showInfoToast(
                                requireView().findViewById(R.id.container),
                                getString(R.string.info_signed_out),
                                Toast.LENGTH_SHORT
                            )
                        }
                        ApiException.Reason.SERVER_ERROR -> {
                            showErrorToast(
                                requireView().findViewById(R.id.container),
                                getString(R.string.api_error_server),
                                Toast.LENGTH_SHORT
                            )
                        }
                        ApiException.Reason.NETWORK_ERROR -> {
                            showErrorToast(
                                requireView().findViewById(R.id.container),
                                getString(R.string.error_network),
                                Toast.LENGTH_SHORT
                            )
                        }
                        else -> {}
                    }
                }
                requireView().findViewById<Switch>(R.id.switchLock).isChecked = false
            }
        ))
    }

    private fun openAppTour() {
        // The shared flag is set before going back, so it is already set when the previous screen
        // is shown again.
        AppConfig.isShowAppTour = true
        onBack()
    }
}
