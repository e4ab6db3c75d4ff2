/*
 * Shows the send-funds screen: a balance header, a horizontal row strip, and a searchable
 * transaction list that loads more rows as the user scrolls. Most members override
 * BaseActivityFragment, handing it the view model's transaction stream, the vertical RecyclerView,
 * the search filter and the scroll-listener hooks. One SendFundsViewModel, resolved lazily, backs
 * both the data-bound layout and every call here. onCreateView binds the layout, and onViewCreated
 * then wires the listeners, requests the balance, attaches the adapter and starts the first load.
 */
package com.ixnedor.app.ui.main.view.sendFunds

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseActivityFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.databinding.FragmentSendFundsBinding
import com.ixnedor.app.ui.main.model.ListElement
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsViewModel

import io.reactivex.Observable

import java.util.Calendar

import kotlinx.android.synthetic.main.fragment_send_funds.view.*

import org.joda.time.DateTime
import org.koin.android.ext.android.getKoin

class SendFundsFragment : BaseActivityFragment() {

    /**
     * Lazy, so the Koin lookup runs on the first getViewModel() call and every later call reuses
     * that result; it resolves from the root scope, not a fragment-bound scope.
     */
    private val viewModelDelegate = lazy { getKoin().rootScope.get<SendFundsViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()

        val binding: FragmentSendFundsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_send_funds, container, false)
        binding.viewModel = getViewModel()
        // Lets LiveData bound in the layout follow this view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().rvHorizontal.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // context!! throws if the fragment is detached; in onViewCreated it is attached.
        val adapter = SendFundsHorizontalAdapter(context!!)
        requireView().rvHorizontal.adapter = adapter

        // Only the IME "done" action searches; returning false for other actions leaves them to
        // the default handling, while true consumes "done".
        requireView().edSearchText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Hiding the calendar also reveals the cancel icon, which marks an active search.
                showCalendarIcon(false)

                searchText(v.text.toString())

                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        requireView().llAddRecipient.setOnClickListener {
            baseActivity?.navigate(R.id.addRecipientFragment)
        }

        requireView().buttonSendFunds.setOnClickListener {
            baseActivity?.navigate(R.id.sendFundsInputFragment)
        }

        // Cancel undoes a search in reverse: empties the field, drops focus, removes the filter
        // and brings the calendar icon back.
        requireView().ivCancel.setOnClickListener {
            requireView().edSearchText.setText("")
            requireView().edSearchText.clearFocus()
            clearSearchFilter()
            showCalendarIcon(true)
        }

        requireView().ivCalendar.setOnClickListener {
            showDatePicker()
        }

        reloadBalance()

        // The adapter must be attached before the scroll listener and loadData, so rows fetched by
        // the first load have a list to land in.
        setupRecycler()
        setupRecyclerScrollListener()
        loadData()
    }

    /**
     * Keeps exactly one of calendar and cancel visible; the visible calendar means no search is
     * active.
     */
    override fun showCalendarIcon(isVisible: Boolean) {
        if (isVisible) {
            requireView().ivCalendar.visibility = View.VISIBLE
            requireView().ivCancel.visibility = View.GONE
        } else {
            requireView().ivCalendar.visibility = View.GONE
            requireView().ivCancel.visibility = View.VISIBLE
        }
    }

    override fun getVm(): SendFundsViewModel {
        return getViewModel()
    }

    /**
     * reloadData is not used here; the three dates are forwarded unchanged to the view model.
     */
    override fun getObservable(
        startDate: DateTime,
        endDate: DateTime,
        lastDate: DateTime?,
        reloadData: Boolean
    ): Observable<List<ListElement>> {
        return getViewModel().getTransactions(startDate, endDate, lastDate)
    }

    override fun setupRecyclerScrollListener() {
        // Loads more once the bottom is reached while scrolling down, e.g. content 2000px in an
        // 800px view gives a threshold of 1200, so scrollY 1250 after 1190 calls loadData, but
        // scrolling up past it does not.
        requireView().nsView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            //check if it's bottom of the list, then load more data
            if (v?.getChildAt(v.childCount - 1) != null) {
                if ((scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight)) &&
                    scrollY > oldScrollY) {
                    loadData()
                }
            }
        })
    }

    override fun clearRecyclerScrollListeners() {
        // Installs an empty listener instead of the paging one, so scrolling no longer triggers
        // loadData.
        requireView().nsView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener {
                _, _, _, _, _ ->
        })
    }

    private fun setupRecycler() {
        val colors = resources.getIntArray(R.array.contact_colors)

        requireView().rvVertical.layoutManager = LinearLayoutManager(activity)
        // The adapter shares the base class's items list and gets the contact_colors palette.
        val adapter = BaseActivityFragment.TransactionAdapter(context!!, items, colors)
        requireView().rvVertical.adapter = adapter
    }

    override fun getRv(): RecyclerView {
        return requireView().rvVertical
    }

    override fun searchTransactions(
        list: ArrayList<ListElement>,
        text: String
    ): ArrayList<ListElement> {
        return getViewModel().searchTransactions(list, text)
    }

    override fun getTitle(): String {
        return getString(R.string.title_send_funds)
    }

    private fun reloadBalance() {
        // On success fills currency code, symbol, formatted balance and a date stamp; any error
        // goes to handleError.
        val disposable = subscribeToLoader(getViewModel().getBalance()).subscribe({
            // Code and symbol are both looked up from the app client id, not from the balance
            // response.
            requireView().tvCurrencyCode.setText(Constants.currencyAvailable(getViewModel().getAppClientId()))
            requireView().tvCurrencySymbol.text = getString(
                Constants.currencySymbol(getViewModel().getAppClientId()))

            requireView().tvBalance.text = FormatUtils.getFormattedAmount(it.balance)

            // The date shown is the device clock at the moment the response arrived, not a time
            // from the server.
            val c = Calendar.getInstance()
            requireView().tvBalanceDate.text = FormatUtils.formatDateToString(c.time)
        }, {
            handleError(it)
        })
        // Adding to compositeDisposable lets the subscription be disposed along with the
        // fragment's others.
        compositeDisposable.add(disposable)
    }

    fun getViewModel(): SendFundsViewModel {
        return viewModelDelegate.value
    }

    class SendFundsHorizontalAdapter(val context: Context) :
        RecyclerView.Adapter<SendFundsHorizontalAdapter.HorizontalViewholder>() {

        override fun getItemCount(): Int {
            return 10
        }

        override fun onBindViewHolder(holder: HorizontalViewholder, position: Int) {
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewholder {
            // attachToRoot is false so RecyclerView adds the row itself while parent still
            // supplies its layout params.
            return HorizontalViewholder(
                LayoutInflater.from(context).inflate(R.layout.send_funds_horizontal_item, parent, false)
            )
        }

        class HorizontalViewholder(view: View) : RecyclerView.ViewHolder(view) {
            val item = view
        }
    }
}
