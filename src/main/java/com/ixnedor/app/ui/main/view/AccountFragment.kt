/*
 * Shows the account home screen: card and balance details, a card-lock switch, a horizontal offers
 * list and shortcut buttons that navigate to other screens. onCreateView binds the layout to the
 * injected AccountViewModel. onViewCreated then subscribes to the balance stream, wires the click
 * listeners, builds the offers list and may open the app tour. The lock flow shares two flags:
 * allowedSwitchLockCard comes from the balance detail or a successful lock, and
 * ignorePopupMessageLockCard lets code check the switch without the listener opening a dialog. All
 * dialogs share the single dialog field, which their buttons dismiss.
 */
package com.ixnedor.app.ui.main.view

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnedor.app.BuildConfig
import com.ixnedor.app.R
import com.ixnedor.app.common.base.AppConfig
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.constants.Constants.Companion.ACTIVITY_ACTIONS_INDEX
import com.ixnedor.app.common.constants.Constants.Companion.MY_OFFERS_INDEX
import com.ixnedor.app.common.constants.Constants.Companion.PointsMenuIndex
import com.ixnedor.app.common.util.AppUtil
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.common.util.showErrorToast
import com.ixnedor.app.common.util.showInfoToast
import com.ixnedor.app.data.api.ApiException
import com.ixnedor.app.data.model.response.MyOfferResponseModel
import com.ixnedor.app.data.model.response.Transaction
import com.ixnedor.app.databinding.FragmentAccountBinding
import com.ixnedor.app.ui.main.adapter.ActionsAdapter
import com.ixnedor.app.ui.main.adapter.MyOfferAdapter
import com.ixnedor.app.ui.main.adapter.RecentTransactionAdapter
import com.ixnedor.app.ui.main.model.ActivityActionModel
import com.ixnedor.app.ui.main.model.ListElement
import com.ixnedor.app.ui.main.model.ListHeader
import com.ixnedor.app.ui.main.vm.AccountViewModel
import com.ixnedor.app.ui.main.vm.ActivityTransactionsViewModel
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import java.util.ArrayList
import java.util.Calendar

class AccountFragment : BaseFragment() {

    /**
     * True unless the latest balance detail reads Hold (in any letter case) or a lock request has
     * just succeeded. It decides whether a lock request opens the lock confirmation or one of the
     * unlock dialogs.
     */
    private var allowedSwitchLockCard = true
    /**
     * Raised just before code checks the switch itself. While it is true the switch listener opens
     * no dialog, and the listener clears it on the next check event.
     */
    private var ignorePopupMessageLockCard = false
    /**
     * Transaction rows merged across loads by filterTransactionItems. After each load it holds
     * only the trimmed result, so the next merge starts from that shorter list.
     */
    private var transactionItems = arrayListOf<ListElement>()
    /**
     * The one dialog this fragment is currently showing. Each dialog's buttons dismiss whatever
     * this field holds at click time, so showing another dialog replaces the reference.
     */
    private var dialog: AlertDialog? = null
    private lateinit var myOfferAdapter: MyOfferAdapter
    private lateinit var actionsAdapter: ActionsAdapter
    private lateinit var recentTransactionAdapter: RecentTransactionAdapter

    /**
     * Public so the click-listener classes can read the client id through fragment.viewModel.
     */
    val viewModel: AccountViewModel by inject()
    /**
     * Read only by bindingTransactions.
     */
    private val transactionViewModel: ActivityTransactionsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        init()
        val binding = DataBindingUtil.inflate<FragmentAccountBinding>(
            inflater,
            R.layout.fragment_account,
            container,
            false
        )

        binding.viewModel = viewModel
        // Lets the bound layout's LiveData expressions observe with this fragment's lifecycle, so
        // they update while the fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four steps look up views with requireView(), so they run here, after the view
        // exists. setupRecycler creates myOfferAdapter, so it must run before anything that uses
        // that adapter.
        subscribe()
        setupView()
        setupRecycler()
        initData()
    }

    /**
     * Hands the injected AccountViewModel to BaseFragment through its getVm() hook.
     */
    override fun getVm(): AccountViewModel = viewModel

    /**
     * Subscribes to the balance stream through subscribeToLoader and redraws the card panel on
     * each emission; errors go to handleError. The subscription is added to compositeDisposable
     * with the fragment's other subscriptions.
     */
    private fun subscribe() {
        compositeDisposable.add(
            subscribeToLoader(viewModel.getBalance())
                .subscribe({ balance ->
                    // Update balance and card
                    requireView().findViewById<TextView>(R.id.tvCardNumber).text = balance.maskedcardno
                    requireView().findViewById<TextView>(R.id.tvCardName).text = balance.name_card
                    requireView().findViewById<TextView>(R.id.tvCurrencyCode).text =
                        getString(Constants.currencyAvailable(viewModel.getAppClientId()))

                    // The available_balance label, a space, then today's formatted date. This one
                    // string labels four fields below: points, reserve, balance and wallet
                    // balance.
                    val dateAvailableBalance = String.format(
                        "%s %s",
                        getString(R.string.available_balance),
                        FormatUtils.formatDateToString(Calendar.getInstance().time)
                    )
                    // The currency symbol chosen by client id, followed directly by the formatted
                    // amount with no space between them.
                    val availableBalance = String.format(
                        "%s%s",
                        getString(Constants.currencySymbol(viewModel.getAppClientId())),
                        FormatUtils.getFormattedAmount(balance.balance)
                    )
                    // Built the same way from the reserved amount. It fills the wallet balance
                    // and, when reserved is above zero, the reserve row as well.
                    val reserveBalance = String.format(
                        "%s%s",
                        getString(Constants.currencySymbol(viewModel.getAppClientId())),
                        FormatUtils.getFormattedAmount(balance.reserved)
                    )
                    requireView().findViewById<TextView>(R.id.tvBalance).text = availableBalance
                    requireView().findViewById<TextView>(R.id.tvBalanceWallet).text = reserveBalance

                    // With zero or fewer points, tvCardPoints keeps its old text and the whole
                    // llPoint row is hidden.
                    if (balance.point > 0) {
                        requireView().findViewById<TextView>(R.id.tvCardPoints).text = String.format("%s", balance.point)
                    }
                    if (balance.point > 0) {
                        requireView().findViewById<LinearLayout>(R.id.llPoint).apply { visibility = View.VISIBLE }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.llPoint).apply { visibility = View.GONE }
                    }

                    // The reserve row appears only when reserved is above zero. At zero its texts
                    // are not refreshed, only hidden.
                    if (balance.reserved > 0) {
                        requireView().findViewById<LinearLayout>(R.id.llReserve).apply {
                            visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvReserveBalance).text = reserveBalance
                            requireView().findViewById<TextView>(R.id.tvReserveDate).text = dateAvailableBalance
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.llReserve).apply {
                            visibility = View.GONE
                        }
                    }
                    requireView().findViewById<TextView>(R.id.tvPointsBalance).text = dateAvailableBalance
                    requireView().findViewById<TextView>(R.id.tvBalanceDate).text = dateAvailableBalance
                    requireView().findViewById<TextView>(R.id.tvBalanceDateWallet).text = dateAvailableBalance

                    //Lock card
                    allowedSwitchLockCard = !balance.detail.equals("Hold", true)

                    //Card expiration
                    val expiry = viewModel.getExpiry()
                    // The expiry comes from the view model, not from the balance. A null or empty
                    // value hides the label.
                    if (!TextUtils.isEmpty(expiry)) {
                        requireView().findViewById<TextView>(R.id.tvCardExpiration).apply {
                            visibility = View.VISIBLE
                            text = String.format(
                                getString(R.string.card_exp_masked), AppUtil.formatExpiry(expiry)
                            )
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tvCardExpiration).apply {
                            visibility = View.GONE
                        }
                    }

                    // A held card gets the switch checked and disabled by cardLocked. The flag is
                    // raised first so that this programmatic check opens no dialog. Any other
                    // detail only sets the status text to off and leaves the switch as it is.
                    if (balance.detail.equals("Hold", true)) {
                        ignorePopupMessageLockCard = true
                        cardLocked()
                    } else {
                        requireView().findViewById<TextView>(R.id.tvLockStatus)
                            .text = getString(R.string.off)
                    }
                }) { handleError(it) }
        )
    }

    /**
     * Confirmation before locking. No turns the switch back off, and Yes sends the lock request.
     * The dialog cannot be cancelled, so the user must choose one of the two buttons.
     */
    private fun dialogLockCard() {
        val builder = AlertDialog.Builder(requireActivity())
        val content = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_lock_card, null)
        val tvNo = content.findViewById<TextView>(R.id.tvNo)
        val tvYes = content.findViewById<TextView>(R.id.tvYes)

        tvNo.setOnClickListener {
            dialog!!.dismiss()
            requireView().findViewById<Switch>(R.id.switchLock).isChecked = false
        }

        tvYes.setOnClickListener {
            dialog!!.dismiss()
            subscribeLockCard()
        }

        builder.setView(content)
        // show() builds and displays the dialog. The result is stored because the button handlers
        // read the field when clicked.
        dialog = builder.show()
        dialog!!.setCancelable(false)
    }

    /**
     * Opens when the switch is checked on a card that cannot be locked again. Later turns the
     * switch back off. Call now runs actionCall() and leaves this dialog open. Like the lock
     * dialog, it cannot be cancelled.
     */
    private fun dialogCallNow(title: String, message: String) {
        val builder = AlertDialog.Builder(requireActivity())
        val content = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_call_now, null)
        val tvTitle = content.findViewById<TextView>(R.id.tvTitle)
        val tvContent = content.findViewById<TextView>(R.id.tvContent)
        val tvCallNow = content.findViewById<TextView>(R.id.tvCallNow)
        val tvLater = content.findViewById<TextView>(R.id.tvLater)

        tvTitle.text = title
        tvContent.text = message

        tvLater.setOnClickListener {
            dialog!!.dismiss()
            requireView().findViewById<Switch>(R.id.switchLock).isChecked = false
        }

        tvCallNow.setOnClickListener {
            actionCall()
        }

        builder.setView(content)
        dialog = builder.show()
        dialog!!.setCancelable(false)
    }

    /**
     * Shows the locked state. The switch is checked and disabled, so the user cannot turn it off
     * here, and both labels change to their on texts. Callers raise ignorePopupMessageLockCard
     * first because checking the switch can fire its listener.
     */
    private fun cardLocked() {
        requireView().findViewById<Switch>(R.id.switchLock).isEnabled = false
        requireView().findViewById<Switch>(R.id.switchLock).isChecked = true
        requireView().findViewById<TextView>(R.id.tvSwitchLabel).text =
            getString(R.string.switch_on)
        requireView().findViewById<TextView>(R.id.tvLockStatus).text =
            getString(R.string.on_label)
    }

    /**
     * Marks the cached session balance as held, so later reads of the session see a locked card.
     * With no cached balance nothing changes, and that includes the switch.
     */
    private fun updateCardLocked() {
        if (viewModel.getSession().balanceInfo != null) {
            viewModel.getSession().balanceInfo!!.detail = "Hold"
            allowedSwitchLockCard = false
            // As in subscribe(): after a lock from the lock action the switch is still off, so
            // checking it here fires its listener, which must not open the call-now dialog too.
            ignorePopupMessageLockCard = true
            cardLocked()
        }
    }

    /**
     * Sends the suspend request. On success the card shows as locked and the customer-service
     * dialog opens. On failure, only the ApiException reasons UNAUTHORIZED, SERVER_ERROR and
     * NETWORK_ERROR show a toast, and other errors stay silent. Every failure turns the switch
     * back off, which fires the listener with false, and the listener ignores that.
     */
    private fun subscribeLockCard() {
        compositeDisposable.add(viewModel.suspendCard()
            .subscribe({
                updateCardLocked()
                dialogCustomerServiceDefault(
                    getString(R.string.unlock_card_label),
                    getString(R.string.unlock_card_message)
                )
            }) { throwable ->
                if (throwable is ApiException) {
                    when (throwable.reason) {
                        ApiException.Reason.UNAUTHORIZED ->
                            requireView().findViewById<RelativeLayout>(R.id.container).showInfoToast(
                                getString(R.string.info_signed_out),
                                Toast.LENGTH_SHORT
                            )
                        ApiException.Reason.SERVER_ERROR ->
                            requireView().findViewById<RelativeLayout>(R.id.container).showErrorToast(
                                getString(R.string.api_error_server),
                                Toast.LENGTH_SHORT
                            )
                        ApiException.Reason.NETWORK_ERROR ->
                            requireView().findViewById<RelativeLayout>(R.id.container).showErrorToast(
                                getString(R.string.error_network),
                                Toast.LENGTH_SHORT
                            )
                        else -> {}
                    }
                }
                // The card was not locked, so the switch goes back off.
                requireView().findViewById<Switch>(R.id.switchLock).isChecked = false
            })
    }

    /**
     * Shows the app tour only while AppConfig.isShowAppTour is set. The flag is cleared before the
     * tour opens, so a later onViewCreated skips the tour.
     */
    private fun initData() {
        if (AppConfig.isShowAppTour) {
            AppConfig.isShowAppTour = false
            openAppTour()
        }
    }

    /**
     * The offers list scrolls horizontally. myOfferAdapter must exist before bindingMyOffers fills
     * it, and its item clicks go to MyOfferItemClickListener.
     */
    private fun setupRecycler() {
        myOfferAdapter = MyOfferAdapter(requireContext())
        myOfferAdapter.setItemClickListener(MyOfferItemClickListener(this))
        requireView().findViewById<RecyclerView>(R.id.rvMyOffers).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = myOfferAdapter
        }
        bindingMyOffers()
    }

    private fun setupView() {
        requireView().findViewById<AppCompatButton>(R.id.btnActivity).setOnClickListener {
            baseActivity?.navigate(R.id.activityFragment)
        }

        //Lock card
        requireView().findViewById<Switch>(R.id.switchLock)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Only a check does anything; an uncheck is ignored. A check made by code
                    // while the flag is raised opens nothing. A check by the user opens the lock
                    // confirmation if locking is allowed, and the call-now dialog otherwise.
                    if (!ignorePopupMessageLockCard) {
                        if (allowedSwitchLockCard) {
                            dialogLockCard()
                        } else {
                            dialogCallNow(
                                getString(R.string.unlock_card_label),
                                getString(R.string.unlock_card_message)
                            )
                        }
                    }
                    // Cleared on every check event, so one raise of the flag silences exactly one
                    // programmatic check.
                    ignorePopupMessageLockCard = false
                }
            }

        requireView().findViewById<ImageView>(R.id.ivLoadCard).setOnClickListener {
            // Until statusTourLoadCard() reports true, the tour dialog opens and the app navigates
            // to the load-card screen in the same click.
            if (!viewModel.statusTourLoadCard()) openTourLoadCard()
            navigateToLoadCard()
        }
        requireView().findViewById<ImageView>(R.id.ivTourInfo).setOnClickListener {
            openTourLoadCard()
        }
        requireView().findViewById<ImageView>(R.id.ivLeftMenu).setOnClickListener {
            baseActivity?.showHideLeftMenu()
        }
        requireView().findViewById<ImageView>(R.id.ivLogout).setOnClickListener {
            dialogLogout()
        }
        requireView().findViewById<LinearLayout>(R.id.llActionSendFunds).setOnClickListener {
            navigateToSendFunds()
        }

        //wallet
        val clientId = viewModel.getAppClientId()
        // US and EU clients get the llActionForUS shortcuts and a hidden action list, and other
        // clients get the reverse. The wallet block is hidden in both cases, and isEnableWallet()
        // is called only for US and EU.
        if (clientId == BuildConfig.AUTO_SWITCH_TO_MARKET_US || clientId == BuildConfig.AUTO_SWITCH_TO_MARKET_EU) {
            viewModel.isEnableWallet()
            requireView().findViewById<LinearLayout>(R.id.llWallet).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.llActionForUS).setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.llListActions).setVisibility(View.GONE)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llWallet).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.llActionForUS).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.llListActions).setVisibility(View.VISIBLE)
        }

        requireView().findViewById<LinearLayout>(R.id.llActionLockCard).setOnClickListener {
            actionLock()
        }
        requireView().findViewById<LinearLayout>(R.id.llActionAvailableBalance).setOnClickListener {
            baseActivity?.navigate(R.id.activityFragment)
        }
        requireView().findViewById<LinearLayout>(R.id.llActionFindATM).setOnClickListener {
            navigateToFindATM()
        }
        requireView().findViewById<LinearLayout>(R.id.llRecentTransaction).setVisibility(View.GONE)
        requireView().findViewById<TextView>(R.id.tvAppVersion).text =
            String.format("%s %s", getString(R.string.version_label), "2.14")
    }

    /**
     * Offer ids are MY_OFFERS_INDEX ordinals, which MyOfferItemClickListener matches on click. US
     * and EU clients get only the introducing card. Every other client gets the ATM locator card
     * first, then the introducing card.
     */
    private fun bindingMyOffers() {
        val items = mutableListOf<MyOfferResponseModel>()
        val clientId = viewModel.getAppClientId()
        if (clientId == BuildConfig.AUTO_SWITCH_TO_MARKET_US ||
            clientId == BuildConfig.AUTO_SWITCH_TO_MARKET_EU) {
            items.add(MyOfferResponseModel(
                MY_OFFERS_INDEX.INTRODUCING.ordinal,
                R.drawable.bg_item_introducing_ixnedor))
        } else {
            items.add(MyOfferResponseModel(
                    MY_OFFERS_INDEX.ATM_LOCATOR.ordinal,
                    R.drawable.bg_item_offers_atm
                )
            )
            items.add(MyOfferResponseModel(
                    MY_OFFERS_INDEX.INTRODUCING.ordinal,
                    R.drawable.bg_item_introducing_ixnedor
                )
            )
        }
        myOfferAdapter.setData(items)
    }

    /**
     * Hides both action areas, whichever one setupView showed.
     */
    private fun bindingActions() {
        requireView().findViewById<LinearLayout>(R.id.llListActions).setVisibility(View.GONE)
        requireView().findViewById<LinearLayout>(R.id.llActionForUS).setVisibility(View.GONE)
    }

    /**
     * Loads six months of transactions, merges them into transactionItems and shows the list, or
     * tvNoData when the merged result is empty. recentTransactionAdapter must be set before a
     * result arrives.
     */
    private fun bindingTransactions() {
        //transaction
        val endDate = DateTime.now()
        // The range runs from six months ago to now.
        val startDate = endDate.minusMonths(6)
        compositeDisposable.add(
            subscribeToLoader(transactionViewModel.getTransactions(startDate, endDate))
                .subscribe({ transactions ->
                    transactionItems = filterTransactionItems(transactionItems, transactions)
                    recentTransactionAdapter.setData(transactionItems)
                    if (transactionItems.isNotEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.rvTransactions).apply {
                            visibility = View.VISIBLE
                        }
                        requireView().findViewById<TextView>(R.id.tvNoData).apply {
                            visibility = View.GONE
                        }
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.rvTransactions).apply {
                            visibility = View.GONE
                        }
                        requireView().findViewById<TextView>(R.id.tvNoData).apply {
                            visibility = View.VISIBLE
                        }
                    }
                }) { handleError(it) }
        )
    }

    /**
     * Called by ActionItemClickListener. It matches the item's keyword against
     * ACTIVITY_ACTIONS_INDEX ordinals, and a keyword that matches none does nothing. LOCK_CARD
     * takes the same path as the lock shortcut.
     */
    fun processActionClick(item: ActivityActionModel) {
        val keyword = item.keyword
        if (keyword == ACTIVITY_ACTIONS_INDEX.CARD_TO_CARD.ordinal) {
            navigateToSendFunds()
        }
        else if (keyword == ACTIVITY_ACTIONS_INDEX.PAY_BILLS.ordinal) {
            navigateToPayBills()
        }
        else if (keyword == ACTIVITY_ACTIONS_INDEX.REQUEST_MONEY.ordinal) {
            navigateToRequestMoney()
        }
        else if (keyword == ACTIVITY_ACTIONS_INDEX.FIND_ATM.ordinal) {
            navigateToFindATM()
        }
        else if (keyword == ACTIVITY_ACTIONS_INDEX.REDEEM.ordinal) {
            navigateToRedeem()
        }
        else if (keyword == ACTIVITY_ACTIONS_INDEX.SEND_MONEY.ordinal) {
            navigateToSendMoney()
        }
        else if (keyword == ACTIVITY_ACTIONS_INDEX.LOCK_CARD.ordinal) {
            actionLock()
        }
    }

    /**
     * Appends unseen new items to oldItems, changing it in place, then returns a new list cut off
     * just before the third header. Example: a merged list [H1, a, b, H2, c, H3, d] gives [H1, a,
     * b, H2, c]. Items before the first header are kept, and an empty merge returns oldItems
     * itself.
     */
    private fun filterTransactionItems(
        oldItems: ArrayList<ListElement>,
        newItems: List<ListElement>
    ): ArrayList<ListElement> {
        // A new item is appended only when no old item matches it. Headers match on title;
        // transactions match on date, merchant and transactionName together. Any other pairing
        // leaves isNew unchanged from its last value.
        if (oldItems.isNotEmpty()) {
            for (newItem in newItems) {
                var isNew = true
                loop@ for (item in oldItems) {
                    when {
                        newItem is ListHeader && item is ListHeader -> {
                            isNew = newItem.title != item.title
                        }
                        newItem is Transaction && item is Transaction -> {
                            isNew = newItem.date != item.date ||
                                    newItem.merchant != item.merchant ||
                                    newItem.transactionName != item.transactionName
                        }
                    }
                    // The first match ends the inner scan, and isNew stays false, so the duplicate
                    // is skipped.
                    if (!isNew) break@loop
                }
                if (isNew) oldItems.add(newItem)
            }
        } else {
            // With nothing loaded yet, every new item is taken as it is, including duplicates
            // within newItems.
            oldItems.addAll(newItems)
        }

        // only show top 2 headers included its children
        val result = arrayListOf<ListElement>()
        if (oldItems.isNotEmpty()) {
            var headerCount = 0
            loop@ for (item in oldItems) {
                if (item is ListHeader) {
                    headerCount++
                }
                // headerCount reaches 3 at the third header, so that header and everything after
                // it are dropped.
                if (headerCount > 2) break@loop
                result.add(item)
            }
            return result
        }
        return oldItems
    }

    /**
     * The lock shortcut uses the same allowed check as the switch. A card that cannot be locked
     * gets the customer-service dialog instead of call-now, and the switch is not touched here.
     */
    private fun actionLock() {
        if (allowedSwitchLockCard) {
            dialogLockCard()
        } else {
            dialogCustomerServiceDefault(
                getString(R.string.unlock_card_label),
                getString(R.string.unlock_card_message)
            )
        }
    }

    /**
     * Public so MyOfferItemClickListener can call it.
     */
    fun comingSoon() {
        Toast.makeText(requireContext(), getString(R.string.feature_coming_soon), Toast.LENGTH_LONG).show()
    }

    private fun navigateToLoadCard() {
        baseActivity?.navigate(R.id.walletToCardFragment)
    }

    /**
     * A full-screen, two-page tour that cannot be cancelled. The first button flips to the second
     * page. Only the second button closes the dialog, after calling viewModel.setTourLoadCard().
     */
    private fun openTourLoadCard() {
        val builder = AlertDialog.Builder(requireContext(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        val content = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_tour_load_card, null)

        val llHowItWorks = content.findViewById<RelativeLayout>(R.id.llHowItWorks)
        val llTakeMeToMyWallet = content.findViewById<RelativeLayout>(R.id.llTakeMeToMyWallet)
        val btnHowItWorks = content.findViewById<AppCompatButton>(R.id.btnHowItWorks)
        val btnTakeMeToMyWallet = content.findViewById<AppCompatButton>(R.id.btnTakeMeToMyWallet)

        llHowItWorks.visibility = View.VISIBLE
        llTakeMeToMyWallet.visibility = View.GONE

        builder.setCancelable(false)
        builder.setView(content)
        btnHowItWorks.setOnClickListener {
            llHowItWorks.visibility = View.GONE
            llTakeMeToMyWallet.visibility = View.VISIBLE
        }
        btnTakeMeToMyWallet.setOnClickListener {
            viewModel.setTourLoadCard()
            dialog!!.dismiss()
        }
        dialog = builder.show()
    }

    private fun navigateToSendFunds() {
        baseActivity?.navigate(R.id.sendFundsInputFragment, null, AppUtil.animSlideUpDown())
    }

    private fun navigateToRequestMoney() {
        baseActivity?.navigate(R.id.eTransferLoadSetupFragment, null, AppUtil.animSlideUpDown())
    }

    private fun navigateToSendMoney() {
        baseActivity?.navigate(R.id.eTransferSendSetupFragment, null, AppUtil.animSlideUpDown())
    }

    private fun navigateToPayBills() {
        baseActivity?.navigate(R.id.payBillsFragment, null, AppUtil.animSlideUpDown())
    }

    private fun navigateToRedeem() {
        // Passes the PointsMenuIndex.REDEEM ordinal under key_put_extra_data. RedeemClickListener
        // builds the same bundle.
        val bundle = bundleOf("key_put_extra_data" to PointsMenuIndex.REDEEM.ordinal)
        baseActivity?.navigate(
            R.id.pointsFragment, bundle, AppUtil.animSlideUpDown())
    }

    private fun navigateToFindATM() {
        baseActivity?.navigate(R.id.findATMFragment, null, AppUtil.animSlideUpDown())
    }

    /**
     * A logout prompt that can be cancelled. No dismisses it, and Yes calls viewModel.logout()
     * without dismissing the dialog here.
     */
    private fun dialogLogout() {
        val builder = AlertDialog.Builder(requireContext())
        val content = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_logout, null)
        val tvNo = content.findViewById<TextView>(R.id.tvNo)
        val tvYes = content.findViewById<TextView>(R.id.tvYes)

        tvNo.setOnClickListener { dialog!!.dismiss() }
        tvYes.setOnClickListener {
            viewModel.logout()
        }

        builder.setCancelable(true)
        builder.setView(content)
        dialog = builder.show()
    }

    /**
     * A six-page, full-screen tour that cannot be cancelled. Only page 1 is made visible here, so
     * the other pages start as the layout sets them. Every Exit button dismisses the dialog.
     */
    private fun openAppTour() {
        val builder = AlertDialog.Builder(requireActivity(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        val content = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_app_tour, null)

        val llAppTour1 = content.findViewById<RelativeLayout>(R.id.llAppTour1)
        val llAppTour2 = content.findViewById<RelativeLayout>(R.id.llAppTour2)
        val llAppTour3 = content.findViewById<RelativeLayout>(R.id.llAppTour3)
        val llAppTour4 = content.findViewById<RelativeLayout>(R.id.llAppTour4)
        val llAppTour5 = content.findViewById<RelativeLayout>(R.id.llAppTour5)
        val llAppTour6 = content.findViewById<RelativeLayout>(R.id.llAppTour6)

        val tvExitStep1 = content.findViewById<TextView>(R.id.tvExitStep1)
        val tvExitStep2 = content.findViewById<TextView>(R.id.tvExitStep2)
        val tvExitStep3 = content.findViewById<TextView>(R.id.tvExitStep3)
        val tvExitStep4 = content.findViewById<TextView>(R.id.tvExitStep4)
        val tvExitStep5 = content.findViewById<TextView>(R.id.tvExitStep5)
        val tvExitStep6 = content.findViewById<TextView>(R.id.tvExitStep6)

        val llNextStep1 = content.findViewById<LinearLayout>(R.id.llNextStep1)
        val llNextStep2 = content.findViewById<LinearLayout>(R.id.llNextStep2)
        val llNextStep3 = content.findViewById<LinearLayout>(R.id.llNextStep3)
        val llNextStep4 = content.findViewById<LinearLayout>(R.id.llNextStep4)
        val llNextStep5 = content.findViewById<LinearLayout>(R.id.llNextStep5)
        val llNextStep6 = content.findViewById<LinearLayout>(R.id.llNextStep6)

        val llPreviousStep2 = content.findViewById<LinearLayout>(R.id.llPreviousStep2)
        val llPreviousStep3 = content.findViewById<LinearLayout>(R.id.llPreviousStep3)
        val llPreviousStep4 = content.findViewById<LinearLayout>(R.id.llPreviousStep4)
        val llPreviousStep5 = content.findViewById<LinearLayout>(R.id.llPreviousStep5)
        val llPreviousStep6 = content.findViewById<LinearLayout>(R.id.llPreviousStep6)

        llAppTour1.visibility = View.VISIBLE

        builder.setCancelable(false)
        builder.setView(content)

        val exitTourListener = View.OnClickListener { dialog!!.dismiss() }
        tvExitStep1.setOnClickListener(exitTourListener)
        tvExitStep2.setOnClickListener(exitTourListener)
        tvExitStep3.setOnClickListener(exitTourListener)
        tvExitStep4.setOnClickListener(exitTourListener)
        tvExitStep5.setOnClickListener(exitTourListener)
        tvExitStep6.setOnClickListener(exitTourListener)

        // Next moves 1 to 2, 2 to 3, 3 straight to 6, 4 to 5 and 5 to 6. Next on page 6 hides that
        // page and closes the dialog.
        llNextStep1.setOnClickListener {
            llAppTour1.visibility = View.GONE
            llAppTour2.visibility = View.VISIBLE
        }
        llNextStep2.setOnClickListener {
            llAppTour2.visibility = View.GONE
            llAppTour3.visibility = View.VISIBLE
        }
        llNextStep3.setOnClickListener {
            llAppTour3.visibility = View.GONE
            llAppTour6.visibility = View.VISIBLE
        }
        llNextStep4.setOnClickListener {
            llAppTour4.visibility = View.GONE
            llAppTour5.visibility = View.VISIBLE
        }
        llNextStep5.setOnClickListener {
            llAppTour5.visibility = View.GONE
            llAppTour6.visibility = View.VISIBLE
        }
        llNextStep6.setOnClickListener {
            llAppTour6.visibility = View.GONE
            dialog!!.dismiss()
        }

        // Previous moves each page back one step, except page 6, which returns to page 3 to match
        // the forward jump from 3.
        llPreviousStep2.setOnClickListener {
            llAppTour1.visibility = View.VISIBLE
            llAppTour2.visibility = View.GONE
        }
        llPreviousStep3.setOnClickListener {
            llAppTour2.visibility = View.VISIBLE
            llAppTour3.visibility = View.GONE
        }
        llPreviousStep4.setOnClickListener {
            llAppTour3.visibility = View.VISIBLE
            llAppTour4.visibility = View.GONE
        }
        llPreviousStep5.setOnClickListener {
            llAppTour4.visibility = View.VISIBLE
            llAppTour5.visibility = View.GONE
        }
        llPreviousStep6.setOnClickListener {
            llAppTour3.visibility = View.VISIBLE
            llAppTour6.visibility = View.GONE
        }
        dialog = builder.show()
    }
}
