/*
 * Shows the account balance above a tabbed list of transactions that can be filtered by search
 * text or by a date range. Once the view exists, the tabs, the search field and the balance
 * request are set up, and the cancel and calendar icons get their click handlers. Each filter goes
 * to whichever page the pager adapter last made primary, and that page is kept in filteredFragment
 * so that cancel or a tab change can clear its filter. Only one of the calendar and cancel icons
 * is visible at a time, and cancel shows while a filter is applied.
 */
package com.ixnedor.app.ui.main.view

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.databinding.FragmentActivityBinding
import com.ixnedor.app.ui.main.vm.ActivityViewModel
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import java.util.Calendar

@Suppress("PLUGIN_WARNING")
class ActivityFragment : BaseFragment() {

    /**
     * Injected through Koin and returned from getVm, so the layout binding and the base class both
     * use this instance.
     */
    val viewModel: ActivityViewModel by inject()

    override fun getVm(): ActivityViewModel = viewModel

    lateinit var pagerAdapter: MyPagerAdapter
    /**
     * Holds the page that got the latest search or date filter. It is null before any filter and
     * after a page change, and then clearing it does nothing.
     */
    var filteredFragment: ActivityTransactionsFragment? = null
    /**
     * Both start at the moment the fragment is created. The pickers set only year, month and day,
     * so every later range bound keeps this original time of day.
     */
    private var fromDate = Calendar.getInstance()
    private var toDate = Calendar.getInstance()

    override fun getTitle(): String = getString(R.string.title_account_activity)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()
        val binding: FragmentActivityBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_activity, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These calls use requireView(), which only works once the view exists, so they run here
        // rather than in onCreateView.
        setupTab()
        searchResults()
        setData()
        // Cancel clears the text and focus, drops the filter on the filtered page and shows the
        // calendar again. It does not null filteredFragment, so a later cancel clears the same
        // page again.
        view.findViewById<ImageView>(R.id.ivCancel).setOnClickListener {
            view.findViewById<EditText>(R.id.edSearchText).setText("")
            view.findViewById<EditText>(R.id.edSearchText).clearFocus()
            filteredFragment?.clearSearchFilter()
            showCalendarIcon(true)
        }
        view.findViewById<ImageView>(R.id.ivCalendar).setOnClickListener {
            showDatePicker()
        }
    }

    private fun setData() {
        // The reserve and stats rows stay hidden until a balance arrives and only appear when
        // there is a reserved amount. llPoint is never shown again in this code.
        requireView().findViewById<LinearLayout>(R.id.llPoint).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.llReserve).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.llStats).visibility = View.GONE
        // The subscription goes into compositeDisposable, and failures are passed to handleError
        // instead of updating any view.
        compositeDisposable.add(
            subscribeToLoader(vm.getBalance())
                .subscribe({ it ->
                    requireView().findViewById<TextView>(R.id.tvCurrencyCode).setText(
                        Constants.currencyAvailable(vm.getAppClientId())
                    )
                    requireView().findViewById<TextView>(R.id.tvCurrencySymbol).text = getString(
                        Constants.currencySymbol(vm.getAppClientId())
                    )
                    requireView().findViewById<TextView>(R.id.tvBalance).text =
                        FormatUtils.getFormattedAmount(it.balance)
                    // The date shown is the device clock when the response arrives, not a value
                    // taken from the response.
                    requireView().findViewById<TextView>(R.id.tvBalanceDate).text =
                        FormatUtils.formatDateToString(Calendar.getInstance().time)
                    // For example, reserved 0 hides llStats, while reserved 12.5 shows both rows
                    // with the currency symbol placed in front of the formatted amount.
                    if (it.reserved > 0) {
                        requireView().findViewById<RelativeLayout>(R.id.llStats).visibility =
                            View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.llReserve).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvReserveBalance).text = String.format(
                            "%s%s",
                            getString(Constants.currencySymbol(vm.getAppClientId())),
                            FormatUtils.getFormattedAmount(it.reserved)
                        )
                        requireView().findViewById<TextView>(R.id.tvReserveLabel).text = getString(R.string.reserve_balance)
                    }else {
                        requireView().findViewById<RelativeLayout>(R.id.llStats).visibility =
                            View.GONE
                    }
                    // The match ignores case, so "hold" or "HOLD" shows suspended. Any other
                    // detail value shows active.
                    if (it.detail.equals("Hold", true)){
                        requireView().findViewById<TextView>(R.id.tvStatus).text = getString(R.string.status_suspended)
                    }else{
                        requireView().findViewById<TextView>(R.id.tvStatus).text = getString(R.string.status_active)
                    }
                }, this::handleError)
        )
    }

    private fun searchResults() {
        // Only the Done action is handled and returns true, which consumes it. Every other action
        // returns false, so the default handling still runs.
        requireView().findViewById<EditText>(R.id.edSearchText).setOnEditorActionListener { v, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                showCalendarIcon(false)
                // The cast depends on getItem creating only ActivityTransactionsFragment pages.
                filteredFragment = (pagerAdapter.currentFragment as ActivityTransactionsFragment)
                filteredFragment?.searchText(v.text.toString())
                val inputMethodManager: InputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard through the window token of the search field.
                inputMethodManager.hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun showCalendarIcon(isVisible: Boolean) {
        if (isVisible) {
            requireView().findViewById<ImageView>(R.id.ivCalendar).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivCancel).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.ivCalendar).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivCancel).visibility = View.VISIBLE
        }
    }

    /**
     * Picking a range takes two steps. The "from" dialog opens first, and its callback opens the
     * "to" dialog. The filter is applied only after the second date is set, so cancelling either
     * dialog keeps any earlier filter, though fromDate may already hold the new day.
     */
    private fun showDatePicker() {
        // This is declared first because the "from" callback builds its dialog with this listener.
        val toDatePicker =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                toDate.set(Calendar.YEAR, year)
                toDate.set(Calendar.MONTH, month)
                toDate.set(Calendar.DAY_OF_MONTH, day)
                filteredFragment = (pagerAdapter.currentFragment as ActivityTransactionsFragment)
                filteredFragment?.searchDates(
                    DateTime(fromDate.timeInMillis),
                    DateTime(toDate.timeInMillis)
                )
                showCalendarIcon(false)
            }
        val fromDatePicker =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                fromDate.set(Calendar.YEAR, year)
                fromDate.set(Calendar.MONTH, month)
                fromDate.set(Calendar.DAY_OF_MONTH, day)
                val toPickerDialog = activity?.let {
                    DatePickerDialog(
                        it,
                        toDatePicker,
                        fromDate.get(Calendar.YEAR),
                        fromDate.get(Calendar.MONTH),
                        fromDate.get(Calendar.DAY_OF_MONTH)
                    )
                }
                toPickerDialog?.setMessage(getString(R.string.date_to))
                // The end date cannot be before the chosen start date, and neither date can be
                // after now. Because fromDate keeps its time of day, the minimum is that exact
                // instant on the start day.
                toPickerDialog?.datePicker?.minDate = fromDate.timeInMillis
                toPickerDialog?.datePicker?.maxDate = System.currentTimeMillis()
                toPickerDialog?.show()
            }
        // Opens on the last chosen start date, or on today the first time.
        val fromPickerDialog = activity?.let {
            DatePickerDialog(
                it,
                fromDatePicker,
                fromDate.get(Calendar.YEAR),
                fromDate.get(Calendar.MONTH),
                fromDate.get(Calendar.DAY_OF_MONTH)
            )
        }
        fromPickerDialog?.setMessage(getString(R.string.date_from))
        fromPickerDialog?.datePicker?.maxDate = (System.currentTimeMillis())
        fromPickerDialog?.show()
    }

    private fun setupTab() {
        pagerAdapter = MyPagerAdapter(childFragmentManager, context!!)
        // ViewPager raises a limit below 1 up to 1, so the neighbouring page is still kept loaded.
        requireView().findViewById<ViewPager>(R.id.vpTransactions).offscreenPageLimit = 0
        requireView().findViewById<ViewPager>(R.id.vpTransactions).adapter = pagerAdapter
        requireView().findViewById<TabLayout>(R.id.tbTransactions)
            .setupWithViewPager(requireView().findViewById(R.id.vpTransactions))
        requireView().findViewById<ViewPager>(R.id.vpTransactions)
            .addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Changing tab drops the filter on the previously filtered page, resets the icons
                // and the search text, and forgets that page. It then sends a broadcast with the
                // reload action so receivers can refresh their transaction data.
                override fun onPageSelected(position: Int) {
                    filteredFragment?.clearSearchFilter()
                    showCalendarIcon(true)
                    requireView().findViewById<EditText>(R.id.edSearchText).setText("")
                    filteredFragment = null
                    val reloadActivityIntent = Intent()
                    reloadActivityIntent.action = "action_reload_transaction_data"
                    context!!.sendBroadcast(reloadActivityIntent)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
    }

    class MyPagerAdapter(fm: FragmentManager, val context: Context) :
        FragmentPagerAdapter(fm) {

        /**
         * The page the pager has made primary. Only setPrimaryItem updates it, and it is null
         * before the first call.
         */
        var currentFragment: Fragment? = null
            private set

        override fun setPrimaryItem(
            container: ViewGroup,
            position: Int,
            item: Any
        ) {
            // The item is cast and stored only when it differs from the current page, so calling
            // this again for the same page changes nothing.
            if (currentFragment != item) {
                currentFragment = item as Fragment
            }
            super.setPrimaryItem(container, position, item)
        }

        override fun getItem(position: Int): Fragment {
            return ActivityTransactionsFragment.newInstance(position)
        }

        /**
         * There is one page per ActivityMenuIndex entry, and getItem passes the position to
         * newInstance.
         */
        override fun getCount(): Int = Constants.Companion.ActivityMenuIndex.values().size

        override fun getPageTitle(position: Int): CharSequence {
            when (position) {
                Constants.Companion.ActivityMenuIndex.MENU_ALL.ordinal -> {
                    return context.getString(R.string.activity_all)
                }
                Constants.Companion.ActivityMenuIndex.MENU_MONEY_IN.ordinal -> {
                    return context.getString(R.string.activity_money_in)
                }
                Constants.Companion.ActivityMenuIndex.MENU_MONEY_OUT.ordinal -> {
                    return context.getString(R.string.activity_money_out)
                }
                else -> {
                    return context.getString(R.string.activity_money_out)
                }
            }
        }
    }
}
