/*
 * Hosts the signed-in part of the app: a navigation host with a bottom bar, a slide-in left menu,
 * a pop-up send-funds menu, a card-lock switch and a customer-support call panel. In onCreate it
 * restores a recently saved session, starts an inactivity timer and watches the authentication
 * flag, then builds the UI and fills it from the cached session. Every touch feeds timeoutSubject;
 * three idle minutes call viewModel.logout(), and a false from isAuthenticated() makes
 * authObserver open the login screen and finish. All screen changes go through the overridden
 * navigate, which picks the animation, trims the back stack and keeps the bottom bar's checked
 * item in step. The shared dialog field and the ignorePopupMessageLockCard flag carry state
 * between the lock-card dialog, the switch listener and bindingData.
 */
package com.ixnedor.app.ui.main.view

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.ixnedor.app.BuildConfig
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseActivity
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.AppUtil
import com.ixnedor.app.common.util.StyleUtils
import com.ixnedor.app.common.util.showErrorToast
import com.ixnedor.app.common.util.showInfoToast
import com.ixnedor.app.data.api.ApiException
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.ui.main.vm.MainViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_main.*
import org.joda.time.DateTime
import org.koin.android.ext.android.inject

class MainActivity : BaseActivity() {

    /**
     * Shared by the lock-card, customer-service and URL-info dialogs; each show replaces it, and
     * their button handlers dismiss whichever dialog is stored at click time. The logout dialog
     * keeps its own local reference instead.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set to true by bindingData just before cardLocked checks the switch in code, so the switch
     * listener skips the confirmation dialog once; the listener then sets it back to false.
     */
    var ignorePopupMessageLockCard: Boolean = false
    /**
     * Resolved lazily through Koin on first access, so it can be used from onCreate onward.
     */
    val viewModel: MainViewModel by inject()
    /**
     * A PublishSubject delivers only to current subscribers, so interactions before the
     * subscription in onCreate are not seen by the timer.
     */
    private val timeoutSubject = PublishSubject.create<Boolean>()
    /**
     * The inactivity timer is a stream: each user interaction emits true, and if nothing arrives
     * for 3 minutes timeout errors, which is turned into a single false. Only that false passes
     * the filter, so the sign-out toast shows once per timeout; after onErrorResumeNext the stream
     * ends, so later interactions no longer re-arm it. The timer runs on the main thread, where the
     * toast and the logout must run.
     */
    private val timeoutObservable = timeoutSubject.observeOn(AndroidSchedulers.mainThread())
            .timeout(3L, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
            .onErrorResumeNext(Observable.just(false))
            .filter { wasActive -> wasActive == false }
            .map { wasActive ->
                showInfoToast(container, getString(R.string.info_signed_out), true)
                // The value passes through unchanged; the toast is a side effect shown just before
                // the subscriber in onCreate logs out.
                wasActive
            }

    /**
     * True between onPause and onResume; authObserver reads it so that a sign-out while paused
     * finishes the activity without opening the login screen.
     */
    var isBackground: Boolean = false
    /**
     * Kept in a field so onDestroy can remove the same instance that onCreate registered.
     */
    private lateinit var authObserver: Observer<Boolean>
    /**
     * Mirrors the visibility of the call panel llActionCall; only showHideActionCall changes it,
     * and the support item uses it to toggle the panel.
     */
    var showActionCall: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Non-null only when the activity is being recreated from saved state.
        if (savedInstanceState != null) {
            val session = savedInstanceState.getSerializable(ARG_SESSION)
            // A missing date reads as 0, the epoch, so the difference is far above the limit and
            // the session is not restored.
            val startDate = DateTime(savedInstanceState.getLong(ARG_DATE, 0))
            val currentDate = DateTime.now()
            // Example: saved at 1,000,000 ms and now 1,120,000 ms gives diff 120,000, which is
            // restored; diff 200,000 is too old, and a negative diff from a clock set back is
            // rejected too.
            val diff = currentDate.millis - startDate.millis

            if (session is SessionManager
                    // the saved session is restored only within 3 minutes of being saved
                    && diff <= 180000 && diff >= 0) {
                viewModel.setSession(session)
            }
        }

        // Runs only after the timer chain emits its single false. When onDestroy completes the
        // subject, the completion passes through without a false, so destroying the activity does
        // not log out.
        timeoutObservable.subscribe {
            //signed out
            viewModel.logout()
        }

        // observeForever is not tied to the lifecycle, so onDestroy removes this observer.
        authObserver = Observer {
            // Only an explicit false acts; true or null values are ignored.
            if (it == false) {
                if (!isBackground) {
                    navigate(R.id.loginActivity2)
                }
                finish()
            }
        }
        // observeForever delivers the current value at once if one is set, so an already
        // signed-out state redirects during onCreate.
        viewModel.isAuthenticated().observeForever(authObserver)

        // TextUtils.isEmpty treats a null token as empty too. finish() only schedules the close,
        // so setupUi and bindingData still run afterward.
        if (TextUtils.isEmpty(viewModel.getSession().token)) {
            navigate(R.id.loginActivity2)
            finish()
        }

        setupUi()
        bindingData()
    }

    companion object {
        const val ARG_SESSION = "session"
        const val ARG_DATE = "date"
    }

    /**
     * Called for each key, touch or trackball event dispatched to the activity; every true
     * restarts the three-minute timeout.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        timeoutSubject.onNext(true)
    }

    /**
     * Dispatches on the request code; codes not handled here go to the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // The CALL_PHONE request code from requestPermissionCallPhone; one denied
            // result shows a single toast and stops.
            Constants.PERMISSION_REQUEST_CODE -> {
                grantResults.forEach { permission ->
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            }

            // Camera requests are not made in this class. Every denied result shows its own toast,
            // and the camera broadcast is sent only if all results were granted. An empty result
            // array counts as all granted.
            Constants.PERMISSION_REQUEST_CODE_CAMERA -> {
                var allPermissionsGranted = true
                grantResults.forEach { permission ->
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                        allPermissionsGranted = false
                    }
                }

                if (allPermissionsGranted) {
                    val intent = Intent().apply {
                        // The broadcast carries only this action string and no extras.
                        action = "action_trigger_camera"
                    }
                    sendBroadcast(intent)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Does nothing when the target is already the current destination, which keeps repeated taps
     * from stacking copies. A caller's builder is used as given; otherwise the animation depends
     * on source and target, e.g. pointsFragment to accountFragment slides left-right, while
     * pointsFragment to userDetailsFragment slides right-left. A null current destination falls to
     * the default right-left.
     */
    override fun navigate(idRes: Int, args: Bundle?, builder: NavOptions.Builder?) {
        val currentId = findNavController(R.id.navHostFragment).currentDestination?.id
        if (currentId != idRes) {
            var animBuilder = builder ?: let {
                when (currentId) {
                    R.id.userDetailsFragment -> AppUtil.animSlideLeftRight()
                    R.id.pointsFragment -> {
                        when (idRes) {
                            R.id.accountFragment -> AppUtil.animSlideLeftRight()
                            R.id.activityFragment -> AppUtil.animSlideLeftRight()
                            else -> AppUtil.animSlideRightLeft()
                        }
                    }
                    R.id.activityFragment -> {
                        when (idRes) {
                            R.id.accountFragment -> AppUtil.animSlideLeftRight()
                            else -> AppUtil.animSlideRightLeft()
                        }
                    }

                    else -> AppUtil.animSlideRightLeft()
                }
            }
            // Popping up to and including main_xml empties the back stack before the root
            // destination opens, so Back from it does not return to earlier screens.
            // accountFragment and pointsFragment are not in isRootFragment and are pushed
            // normally.
            if (isRootFragment(idRes)) {
                findNavController(R.id.navHostFragment).popBackStack(R.id.main_xml, true)
            }

            // Login destinations also start on an empty stack, so the signed-in screens cannot be
            // reached with Back.
            if (idRes == R.id.loginActivity || idRes == R.id.loginActivity2) {
                findNavController(R.id.navHostFragment).popBackStack(R.id.main_xml, true)
            }

            findNavController(R.id.navHostFragment).navigate(idRes, args, animBuilder.build())

            // Targets without a bottom-bar item map to 0; findItem then returns null, and the safe
            // calls leave the current selection as it is.
            val navigateDestination = when (idRes) {
                R.id.accountFragment -> R.id.action_account
                R.id.activityFragment -> R.id.action_activity
                R.id.pointsFragment -> R.id.action_points
                R.id.payBillsFragment -> R.id.action_paybill
                R.id.userDetailsFragment -> R.id.action_more
                else -> 0
            }
            // isCheckable is restored first because deselectBottomMenuItems may have turned it
            // off; a non-checkable item cannot show as checked.
            navBottom?.menu?.findItem(navigateDestination)?.isCheckable = true
            navBottom?.menu?.findItem(navigateDestination)?.isChecked = true

            // The left menu is always closed after a navigation, whatever opened it.
            AppUtil.transitionViewLeftRight(findViewById(R.id.layoutLeftMenu), container, View.GONE)
        }
    }

    override fun getVm(): MainViewModel = viewModel

    override fun getBindingVariable(): Int = 2

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getLoadingView(): View? = findViewById(R.id.loadingView)

    override fun onResume() {
        super.onResume()
        isBackground = false
    }

    override fun onPause() {
        super.onPause()
        isBackground = true
    }

    /**
     * Completing the subject ends the timeout chain and its pending timer; removing the observer
     * is needed because observeForever is not released with the lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeoutSubject.onComplete()
        viewModel.isAuthenticated().removeObserver(authObserver)
    }

    /**
     * isShown is true only while the menu and all its ancestors are visible and attached, so the
     * toggle follows what is actually on screen.
     */
    override fun showHideLeftMenu() {
        val view = findViewById<View>(R.id.layoutLeftMenu)
        if (view.isShown) {
            AppUtil.transitionViewLeftRight(findViewById(R.id.layoutLeftMenu), container, View.GONE)
        } else {
            AppUtil.transitionViewLeftRight(findViewById(R.id.layoutLeftMenu), container, View.VISIBLE)
        }
    }

    /**
     * The menu is cleared before inflating so a second call does not add duplicate items.
     */
    private fun setupUi() {
        navBottom.menu.clear()
        navBottom.inflateMenu(R.menu.bottom_nav_menu_balance_tracker)
        setupCustomerSupport()
        setupActionListener()
        // Listeners are installed before this, so selecting action_account fires the bottom-bar
        // listener and navigates to accountFragment; navigate returns early if that is already the
        // current destination.
        navBottom.selectedItemId = R.id.action_account

        navBottom.itemIconTintList = ContextCompat.getColorStateList(this, R.drawable.navigation_item_color_selector)
        navBottom.itemTextColor = ContextCompat.getColorStateList(this, R.drawable.navigation_item_color_selector)
        // Theme mode 2 gets the white-theme background; any other value gets the dark one,
        // matching the icon choice in refreshActionPlus.
        if (StyleUtils.getThemeModeSelected(this) != 2) {
            navBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.color_nav_bottom_dark_theme))
        } else {
            navBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.color_nav_bottom_white_theme))
        }
    }

    /**
     * Wires every click source of the left menu, the send-funds menu, the lock switch and the
     * bottom bar; called once from setupUi.
     */
    private fun setupActionListener() {

        findViewById<LinearLayout>(R.id.llItemUserDetails).setOnClickListener {
            showHideActionCall(false)
            navigate(R.id.userDetailsFragment)
            AppUtil.transitionViewLeftRight(findViewById(R.id.layoutLeftMenu), container, View.GONE)
        }

        findViewById<LinearLayout>(R.id.llItemFAQ).setOnClickListener {
            showHideActionCall(false)
            navigateDisplayWebContent(getString(R.string.faqs), getString(R.string.faq_url))
            AppUtil.transitionViewLeftRight(findViewById(R.id.layoutLeftMenu), container, View.GONE)
        }

        // With the permission granted the tap toggles the call panel; without it the tap only
        // requests the permission, and the panel stays hidden until the user taps again.
        findViewById<LinearLayout>(R.id.llItemSupport).setOnClickListener {
            if (checkPermissionCallPhone()) {
                showHideActionCall(!showActionCall)
            } else {
                requestPermissionCallPhone()
            }
        }

        findViewById<LinearLayout>(R.id.llItemCardholder).setOnClickListener {
            // An empty URL resource means "coming soon"; otherwise this opens the information
            // dialog, not the URL itself.
            if (TextUtils.isEmpty(getString(R.string.card_holder_agreement_url))) {
                Toast.makeText(this, getString(R.string.feature_coming_soon), Toast.LENGTH_SHORT).show()
            } else {
                showHideActionCall(false)
                dialogCheckURLInfo()
            }
        }

        findViewById<View>(R.id.llBgLeftMenu).setOnClickListener {
            showHideActionCall(false)
            AppUtil.transitionViewLeftRight(findViewById(R.id.layoutLeftMenu), container, View.GONE)
        }

        findViewById<AppCompatButton>(R.id.btnLogout).setOnClickListener {
            dialogLogout()
        }

        findViewById<LinearLayout>(R.id.llContainMenu).setOnClickListener {
            // Consumes clicks so they don't reach the views behind
        }

        findViewById<LinearLayout>(R.id.llSendFundsMenu).setOnClickListener {
            // Consumes clicks so they don't reach the views behind
        }

        // Toggles the send-funds menu and swaps the button icon between plus and close to match.
        findViewById<ImageView>(R.id.ivTransfer).setOnClickListener {
            val view = findViewById<LinearLayout>(R.id.llSendFundsMenu)
            if (view.isShown) {
                findViewById<LinearLayout>(R.id.llSendFundsMenu).visibility = View.GONE
                refreshActionPlus(false)
            } else {
                findViewById<LinearLayout>(R.id.llSendFundsMenu).visibility = View.VISIBLE
                refreshActionPlus(true)

                // The US and EU client ids hide the three entries, so only Send Funds stays
                // visible there; every other client id shows them.
                when (viewModel.getAppClientId()) {
                    BuildConfig.AUTO_SWITCH_TO_MARKET_US, BuildConfig.AUTO_SWITCH_TO_MARKET_EU -> {
                        findViewById<LinearLayout>(R.id.llMenuInteracLoad).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llMenuPayBills).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llMenuInteracSend).visibility = View.GONE
                    }
                    else -> {
                        findViewById<LinearLayout>(R.id.llMenuInteracLoad).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llMenuInteracSend).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llMenuPayBills).visibility = View.VISIBLE
                    }
                }
            }
        }

        // deselectBottomMenuItems runs after navigate, so no bottom-bar item stays highlighted
        // while the send-funds screen is shown.
        findViewById<ImageView>(R.id.ivSendFunds).setOnClickListener {
            findViewById<LinearLayout>(R.id.llSendFundsMenu).visibility = View.GONE
            refreshActionPlus(false)
            navigate(R.id.sendFundsInputFragment)
            deselectBottomMenuItems()
        }

        findViewById<ImageView>(R.id.ivInteracLoad).setOnClickListener {
            findViewById<LinearLayout>(R.id.llSendFundsMenu).visibility = View.GONE
            refreshActionPlus(false)
            navigate(R.id.eTransferLoadSetupFragment)
        }

        findViewById<ImageView>(R.id.ivInteracSend).setOnClickListener {
            findViewById<LinearLayout>(R.id.llSendFundsMenu).visibility = View.GONE
            refreshActionPlus(false)
            navigate(R.id.eTransferSendSetupFragment)
        }

        findViewById<ImageView>(R.id.ivPayBill).setOnClickListener {
            findViewById<LinearLayout>(R.id.llSendFundsMenu).visibility = View.GONE
            refreshActionPlus(false)
            navigate(R.id.payBillsFragment)
        }

        // Only a change to checked asks for confirmation; unchecking, done by the dialog's No
        // button or a failed lock, returns at once.
        findViewById<Switch>(R.id.switchLock).setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                return@setOnCheckedChangeListener
            }

            if (!ignorePopupMessageLockCard)
                dialogLockCard()

            ignorePopupMessageLockCard = false
        }

        // The order matters: navigate marks the action_more item checkable and checked, and
        // deselectBottomMenuItems afterward clears that, leaving only the active More layout
        // highlighted.
        findViewById<LinearLayout>(R.id.llActionTabMore).setOnClickListener {
            findViewById<LinearLayout>(R.id.llSendFundsMenu).visibility = View.GONE
            refreshActionPlus(false)
            refreshLayoutTabMore(true)
            navigate(R.id.userDetailsFragment)

            deselectBottomMenuItems()
        }

        // Any selection first hides the send-funds menu and resets the More tab layout.
        navBottom.setOnNavigationItemSelectedListener { item ->
            if (findViewById<LinearLayout>(R.id.llActionTabMore).visibility == View.VISIBLE) {
                refreshLayoutTabMore(false)
            }
            findViewById<LinearLayout>(R.id.llSendFundsMenu).visibility = View.GONE
            when (item.itemId) {
                R.id.action_account -> {
                    navigate(R.id.accountFragment)
                }
                R.id.action_activity -> {
                    navigate(R.id.activityFragment)
                }
                R.id.action_paybill -> {
                    // Returning true below still marks this item selected, even though it only
                    // shows a toast and does not navigate.
                    Toast.makeText(this, getString(R.string.feature_coming_soon), Toast.LENGTH_SHORT).show()
                }
                R.id.action_more -> {
                    navigate(R.id.userDetailsFragment)
                }
                R.id.action_points -> {
                    navigate(R.id.pointsFragment)
                }
            }
            true
        }
    }

    /**
     * isClose picks the close icon, otherwise the plus icon; theme mode 2 uses the white variants.
     */
    private fun refreshActionPlus(isClose: Boolean = false) {
        if (StyleUtils.getThemeModeSelected(this) != 2) {
            findViewById<ImageView>(R.id.ivTransfer)
                    .setImageResource(if (isClose) R.drawable.icon_close_x else R.drawable.icon_action_plus)
        } else {
            findViewById<ImageView>(R.id.ivTransfer)
                    .setImageResource(if (isClose) R.drawable.icon_close_x_white else R.drawable.icon_action_plus_white)
        }
    }

    /**
     * Exactly one of the two More tab layouts is visible after each call.
     */
    private fun refreshLayoutTabMore(isActive: Boolean = false) {
        if (isActive) {
            findViewById<View>(R.id.llTabMoreActive).visibility = View.VISIBLE
            findViewById<View>(R.id.llTabMoreInActive).visibility = View.GONE
        } else {
            findViewById<View>(R.id.llTabMoreActive).visibility = View.GONE
            findViewById<View>(R.id.llTabMoreInActive).visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when the session has no cached balance info. A detail of "Hold" in any letter
     * case puts the lock switch in its locked state without asking for confirmation; any other
     * value shows the off label.
     */
    private fun bindingData() {
        viewModel.getSession().balanceInfo?.let {
            findViewById<TextView>(R.id.tvProfileName).text = it.name_card

            if (it.detail.equals("Hold", ignoreCase = true)) {
                ignorePopupMessageLockCard = true
                cardLocked()
            } else {
                findViewById<TextView>(R.id.tvLockStatus).text = getString(R.string.off)
            }
        }
    }

    /**
     * Checks the permission at each call; if it is missing, this only requests it and does not
     * place the call after a grant.
     */
    private fun actionCall() {
        if (checkPermissionCallPhone())
            AppUtil.callPhone(this, "+18005550199")
        else
            requestPermissionCallPhone()
    }

    private fun checkPermissionCallPhone(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissionCallPhone() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), Constants.PERMISSION_REQUEST_CODE)
    }

    /**
     * Makes every bottom-bar item non-checkable so none appears selected; navigate re-enables only
     * the item it checks.
     */
    private fun deselectBottomMenuItems() {
        val size = navBottom.menu.size()
        (0 until size).forEach {
            val item = navBottom.menu.getItem(it)
            item.isCheckable = false
        }
    }

    /**
     * On accountFragment Back asks to log out; from a root destination it returns to
     * accountFragment, which clears the stack; anywhere else it pops one level. Example: on
     * eTransferSentFragment Back opens accountFragment, not the previous screen.
     */
    override fun onBackPressed() {
        val currentId = findNavController(R.id.navHostFragment).currentDestination?.id

        if (currentId != R.id.accountFragment) {
            if (isRootFragment(currentId)) {
                navigate(R.id.accountFragment)
            } else {
                findNavController(R.id.navHostFragment).navigateUp()
            }
        } else {
            dialogLogout()
        }
    }

    /**
     * rlBottom2 is hidden on every call, whatever the argument.
     */
    fun setBottomMenuVisibility(isVisible: Boolean) {
        viewLine.visibility = if (isVisible) View.VISIBLE else View.GONE
        navBottom.visibility = if (isVisible) View.VISIBLE else View.GONE
        rlBottom2.visibility = View.GONE
    }

    /**
     * Disabling the switch keeps it from being turned off here. Setting checked fires the listener
     * only if the switch was off, which bindingData covers with ignorePopupMessageLockCard.
     */
    private fun cardLocked() {
        findViewById<Switch>(R.id.switchLock).isEnabled = false
        findViewById<Switch>(R.id.switchLock).isChecked = true

        findViewById<TextView>(R.id.tvSwitchLabel).text = getString(R.string.switch_on)
        findViewById<TextView>(R.id.tvLockStatus).text = getString(R.string.on_label)

    }

    // dialog for Card Lock
    private fun dialogLockCard() {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        // No parent is passed, so the layout's root layout parameters are not applied; the builder
        // sizes the view.
        val dialogView = inflater.inflate(R.layout.dialog_lock_card, null)

        val tvYes = dialogView.findViewById<TextView>(R.id.tvYes)
        dialogView.findViewById<TextView>(R.id.tvNo).setOnClickListener {
            // Unchecking the switch fires its listener with false, which returns without acting.
            dialog!!.dismiss()
            findViewById<Switch>(R.id.switchLock).isChecked = false
        }
        tvYes.setOnClickListener {
            dialog!!.dismiss()
            subscribeLockCard()
        }

        builder.setView(dialogView)
        dialog = builder.show()
        // Not cancelable, so the dialog closes only through Yes or No and the switch always ends
        // up either locked or unchecked.
        dialog!!.setCancelable(false)
    }

    /**
     * On success the cached state and the switch both show locked, and a dialog offers a call to
     * unlock. The subscription is not kept, so it is not cancelled when the activity is destroyed.
     */
    private fun subscribeLockCard() {
        // Each ApiException reason shows its toast, and the switch goes back off as the card was
        // not locked.
        viewModel.suspendCard().subscribe({
            updateCacheAfterLockCard(true)
            cardLocked()
            dialogCustomerService(getString(R.string.unlock_card_label), getString(R.string.unlock_card_message))
        }, { error ->
            when (error) {
                is ApiException ->
                    when (error.reason) {
                        ApiException.Reason.UNAUTHORIZED -> {
                            showInfoToast(container, getString(R.string.info_signed_out), false)
                        }
                        ApiException.Reason.SERVER_ERROR -> {
                            showErrorToast(container, getString(R.string.api_error_server), isHideParent = false)
                        }
                        ApiException.Reason.NETWORK_ERROR -> {
                            showErrorToast(container, getString(R.string.error_network), isHideParent = false)
                        }
                        else -> {
                        }
                    }
            }
            // Runs for every error; errors that are not ApiException, or have another reason,
            // uncheck the switch without any toast.
            findViewById<Switch>(R.id.switchLock).isChecked = false
        })
    }

    private fun updateCacheAfterLockCard(isLocked: Boolean) {
        viewModel.updateCardLocked(isLocked)
    }

    // dialog offering a call to customer service
    private fun dialogCustomerService(title: String, message: String) {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_call_now, null)
        val tvCallNow = dialogView.findViewById<TextView>(R.id.tvCallNow)
        val tvLater = dialogView.findViewById<TextView>(R.id.tvLater)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)
        tvTitle.text = title
        tvContent.text = message
        tvLater.setOnClickListener {
            dialog!!.dismiss()
        }
        tvCallNow.setOnClickListener {
            actionCall()
        }

        builder.setView(dialogView)
        dialog = builder.show()
        dialog!!.setCancelable(false)
    }

    /**
     * Uses a local reference instead of the shared dialog field, so an open lock or info dialog
     * stored there is not overwritten.
     */
    private fun dialogLogout() {
        var alertDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_logout, null)
        val tvNo = dialogView.findViewById<TextView>(R.id.tvNo)
        val tvYes = dialogView.findViewById<TextView>(R.id.tvYes)

        tvNo.setOnClickListener {
            alertDialog!!.dismiss()
        }

        tvYes.setOnClickListener {
            viewModel.logout()
            // Calls the default Activity back handling, not the override above, then finishes
            // after logging out.
            super.onBackPressed()
            finish()
        }

        // Unlike the other dialogs this one closes on Back or an outside tap, which cancels the
        // logout.
        builder.setCancelable(true)
        builder.setView(dialogView)
        alertDialog = builder.show()
    }

    /**
     * Shows a fixed title and message only; tapping OK just dismisses it.
     */
    private fun dialogCheckURLInfo() {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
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
        dialog!!.setCancelable(false)
    }

    private fun setupCustomerSupport() {
        // The call button is placed directly without a permission check; the panel only opens from
        // the support item once checkPermissionCallPhone has passed.
        btnCall.text = String.format(getString(R.string.call_to_customer_support), "1 (800) 555-0199")
        btnCall.setOnClickListener {
            showHideActionCall(false)
            AppUtil.callPhone(this, "+18005550199")
        }

        btnCancel.setOnClickListener {
            showHideActionCall(false)
        }
    }

    /**
     * Keeps showActionCall and the panel's visibility in step; every path that shows or hides the
     * panel goes through here.
     */
    private fun showHideActionCall(isShow: Boolean) {
        findViewById<LinearLayout>(R.id.llActionCall).visibility = if (isShow) View.VISIBLE else View.GONE
        showActionCall = isShow
    }

    private fun navigateDisplayWebContent(title: String, webLink: String) {
        // Passes the link and title as arguments under these two keys.
        val args = bundleOf("key_put_extra_link" to webLink, "key_put_extra_title" to title)
        navigate(R.id.displayWebContentFragment, args)
    }

    /**
     * A null destination matches none of the ids and returns false; accountFragment and
     * pointsFragment are not root destinations here.
     */
    private fun isRootFragment(currentDestination: Int?) =
            currentDestination == R.id.activityFragment ||
                    currentDestination == R.id.userDetailsFragment ||
                    currentDestination == R.id.eTransferCardLoadFragment ||
                    currentDestination == R.id.eTransferSentFragment ||
                    currentDestination == R.id.eTransferSendMoney ||
                    currentDestination == R.id.eTransferSendMoneySuccess
}
