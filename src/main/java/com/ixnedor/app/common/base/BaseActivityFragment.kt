/*
 * Keeps a list of headers and transactions for a fragment and shows it in a RecyclerView.
 * Subclasses supply the data stream, the RecyclerView and the text filter. loadData subscribes to
 * the stream through subscribeToLoader, merges each result into items with addNewItems and
 * refreshes the adapter. Endless scrolling calls loadData again, and an empty result removes the
 * scroll listeners. A date-range search, picked in two chained dialogs, and a text filter both
 * save the current list in itemsOrig so that clearSearchFilter can put it back, while the nested
 * adapter turns each element into a header row or a transaction row.
 */
package com.ixnedor.app.common.base

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixnedor.app.R
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.common.util.StyleUtils
import com.ixnedor.app.data.model.response.Transaction
import com.ixnedor.app.ui.main.model.ListElement
import com.ixnedor.app.ui.main.model.ListHeader
import com.ixnedor.app.ui.main.view.EndlessRecyclerOnScrollListener
import io.reactivex.Observable
import org.joda.time.DateTime
import java.util.Calendar

abstract class BaseActivityFragment : BaseFragment() {

    /**
     * addNewItems returns the same instance it is given, so the reassignments below keep items the
     * same object.
     */
    protected var items = arrayListOf<ListElement>()
    /**
     * Copy of items saved by a date-range search or text filter; clearSearchFilter empties it
     * again, and searchText treats a non-empty copy as an existing backup.
     */
    protected val itemsOrig = arrayListOf<ListElement>()

    /**
     * Starts at 1 and goes up by one after each non-empty load that is not a date-range search.
     */
    protected var page = 1

    protected fun loadData() {
        // The window is the six months ending now, recomputed on every call, including each
        // endless-scroll load.
        val endDate = DateTime.now()
        val startDate = endDate.minusMonths(6)
        loadData(startDate, endDate, false)
    }

    abstract fun getObservable(startDate : DateTime, endDate: DateTime, lastDate : DateTime? = null, reloadData : Boolean = false) : Observable<List<ListElement>>

    abstract fun getRv() : RecyclerView?

    private fun loadData(startDate: DateTime, endDate: DateTime, isSearchDateRange: Boolean){
        // lastDate is left null, and isSearchDateRange is passed on as reloadData.
        val observable = getObservable(startDate, endDate, null, isSearchDateRange)
        compositeDisposable.add(subscribeToLoader(observable)
            .subscribe({
                // An empty page means there is nothing further to load, so endless scrolling is
                // switched off. An empty date-range search goes on below and shows an empty list.
                if(it.isEmpty() && !isSearchDateRange){
                    clearRecyclerScrollListeners()
                }
                else {
                    // For a date search the current list is saved to itemsOrig first, then items
                    // is emptied so only the range's results remain, and paging stops so scrolling
                    // cannot mix ordinary pages into those results.
                    if(isSearchDateRange){
                        itemsOrig.clear()
                        itemsOrig.addAll(items)
                        items.clear()
                        clearRecyclerScrollListeners()
                    }else{
                        page += 1
                    }
                    items = addNewItems(items, it)
                    getRv()?.adapter?.notifyDataSetChanged()
                }
            },this::handleError))
    }

    /**
     * With isSearch set to false this acts as an ordinary page load over the given range.
     */
    fun searchDates(startDate: DateTime, endDate: DateTime, isSearch: Boolean = true){
        loadData(startDate, endDate, isSearch)
    }

    /**
     * Merges elements the caller already has in the same way as a loaded page, without changing
     * page; an empty list ends endless scrolling.
     */
    fun loadFromStaticItems(newItems: List<ListElement>) {
        if(newItems.isEmpty())
            clearRecyclerScrollListeners()
        else {
            items = addNewItems(items, newItems)
            getRv()?.adapter?.notifyDataSetChanged()
        }
    }

    protected fun showDatePicker() {
        // Both calendars start at the current moment and the dialogs change only year, month and
        // day, so the resulting DateTimes keep the time of day at which showDatePicker was called.
        val calendarFrom = Calendar.getInstance()
        val calendarTo = Calendar.getInstance()

        // Runs second: fixes the end date, starts the search over the range held by both calendars
        // and hides the calendar icon.
        val dateChanged = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calendarTo.set(Calendar.YEAR, year)
            calendarTo.set(Calendar.MONTH, monthOfYear)
            calendarTo.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            val startDate = DateTime(calendarFrom.timeInMillis)
            val endDate = DateTime(calendarTo.timeInMillis)
            
            searchDates(startDate, endDate)
            showCalendarIcon(false)
        }

        // Runs first: stores the start date, then opens the end-date dialog at that date.
        val dateFrom = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calendarFrom.set(Calendar.YEAR, year)
            calendarFrom.set(Calendar.MONTH, monthOfYear)
            calendarFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            val datePickerDialog = activity?.let {
                DatePickerDialog(
                    it, dateChanged, calendarFrom.get(Calendar.YEAR),
                    calendarFrom.get(Calendar.MONTH),
                    calendarFrom.get(Calendar.DAY_OF_MONTH)
                )
            }

            datePickerDialog?.setMessage(getString(R.string.date_to))
            // The end date can be neither before the chosen start nor after the current time.
            datePickerDialog?.datePicker?.minDate = calendarFrom.timeInMillis
            datePickerDialog?.datePicker?.maxDate = System.currentTimeMillis()
            datePickerDialog?.show()
        }

        // Opens the start-date dialog; when the fragment has no activity no dialog is shown and
        // nothing happens.
        val datePickerDialog = activity?.let {
            DatePickerDialog(
                it, dateFrom, calendarFrom.get(Calendar.YEAR),
                calendarFrom.get(Calendar.MONTH),
                calendarFrom.get(Calendar.DAY_OF_MONTH)
            )
        }

        datePickerDialog?.setMessage(getString(R.string.date_from))
        datePickerDialog?.datePicker?.maxDate = System.currentTimeMillis()
        datePickerDialog?.show()
    }

    /**
     * Empty hook that subclasses override to show or hide their calendar icon; it is called with
     * false once a range has been searched.
     */
    open fun showCalendarIcon(isVisible: Boolean) {
    }

    protected open fun setupRecyclerScrollListener() {
        // Each call adds another listener on top of any already attached; onLoadMore loads the
        // default six-month window again.
        getRv()?.addOnScrollListener(object : EndlessRecyclerOnScrollListener(){
            override fun onLoadMore() {
                loadData()
            }
        })
    }

    protected open fun clearRecyclerScrollListeners(){
        getRv()?.clearOnScrollListeners()
    }

    /**
     * Keeps the unfiltered list in itemsOrig, unless a filter already saved it, then filters items
     * in place so the adapter, which holds this same list, sees the change. Paging stops while a
     * filter is active.
     */
    fun searchText(text: String) {
        if (itemsOrig.isEmpty()) itemsOrig.addAll(items)
        val filteredTransactions = searchTransactions(items, text)
        items.clear()
        items.addAll(filteredTransactions)
        getRv()?.adapter?.notifyDataSetChanged()
        clearRecyclerScrollListeners()
    }

    /**
     * Must return the elements of list that match text; the result replaces the contents of items.
     */
    abstract fun searchTransactions(list: ArrayList<ListElement>, text: String): ArrayList<ListElement>

    /**
     * Puts back the list saved by a search or filter, empties the backup and switches endless
     * scrolling on again.
     */
    fun clearSearchFilter() {
        items.clear()
        items.addAll(itemsOrig)
        itemsOrig.clear()
        setupRecyclerScrollListener()
        getRv()?.adapter?.notifyDataSetChanged()
    }

    /**
     * Appends each new element that is not already present and returns oldItems itself. Headers
     * match on title and transactions on date, merchant and transactionName, while amount is not
     * compared. Because accepted elements are appended as the loop runs, a repeat inside newItems
     * is also dropped, but only when oldItems started non-empty. Example: old [header A, t1] and
     * new [header A, t2, t2] give [header A, t1, t2].
     */
    private fun addNewItems(oldItems: ArrayList<ListElement>, newItems: List<ListElement>)
            : ArrayList<ListElement>{
        if(oldItems.isNotEmpty()) {
            for (newItem in newItems){
                var found = false
                for(oldItem in oldItems){
                    if(newItem is ListHeader && oldItem is ListHeader){
                        if(newItem.title == oldItem.title){
                            found = true
                            break
                        }
                    }
                    if(newItem is Transaction && oldItem is Transaction){
                        if(newItem.date == oldItem.date){
                            if(newItem.merchant == oldItem.merchant){
                                if(newItem.transactionName == oldItem.transactionName){
                                    found = true
                                    break
                                }
                            }
                        }
                    }
                }
                if(!found) oldItems.add(newItem)
            }
        }else{
            oldItems.addAll(newItems)
        }
        return oldItems
    }

    /**
     * Reads itemsL on every call, so changes made to that list show after a notify call.
     */
    class TransactionAdapter(val context: Context, private val itemsL: ArrayList<ListElement>, val colors: IntArray) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var HEADER = 0
        private val ITEM = 1

        val sharedPrefUtils = SharedPrefUtils(context,true,"")

        class ItemViewHolder(val item: View) : RecyclerView.ViewHolder(item)

        class HeaderViewHolder(val item: View) : RecyclerView.ViewHolder(item)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View type HEADER gets the transactions_item layout, and any other type gets
            // transactions_sub_item.
            return if (viewType == HEADER) {
                val item = LayoutInflater.from(context).inflate(R.layout.transactions_item, parent, false)
                HeaderViewHolder(item)
            } else {
                val item = LayoutInflater.from(context).inflate(R.layout.transactions_sub_item, parent, false)
                ItemViewHolder(item)
            }
        }

        override fun getItemCount(): Int {
            return itemsL.size
        }

        override fun getItemViewType(position: Int): Int {
            // Any element that is not a ListHeader gets an item row, but onBindViewHolder fills
            // that row only when the element is a Transaction.
            return if (itemsL[position] is ListHeader) HEADER else ITEM
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = itemsL[position]
            // Read once per bind and used only for the amount colour.
            val mode = StyleUtils.getThemeModeSelected(context)
            if (holder is ItemViewHolder && item is Transaction) {
                holder.item.findViewById<TextView>(R.id.tvTransactionName).text = item.merchant
                // Matching ignores case and runs in this order, so a name containing both phrases
                // shows the value-load label.
                if (item.transactionName.contains("Value Load",true)){
                    holder.item.findViewById<TextView>(R.id.tvTransactionStatus).text = context.getString(R.string.value_load)
                }
                else if (item.transactionName.contains("Purchase",true)){
                    holder.item.findViewById<TextView>(R.id.tvTransactionStatus).text = context.getString(R.string.purchase)
                }
                else {
                    holder.item.findViewById<TextView>(R.id.tvTransactionStatus).text = item.transactionName
                }
                // The text is the currency symbol resource for the stored client id, followed by
                // the formatted amount.
                holder.item.findViewById<TextView>(R.id.tvTransactionAmount).text = String.format("%s%s",
                    context.getString(Constants.currencySymbol(sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID))), FormatUtils.getFormattedAmount(item.amount))
                // Theme mode 2 uses the light-theme amount colours
                holder.item.findViewById<TextView>(R.id.tvTransactionAmount).setTextColor(when (mode) {
                    // Positive amounts get the received colour, while zero and negative amounts
                    // get the transfer colour.
                    2 -> if(item.amount > 0)
                        ContextCompat.getColor(context, R.color.color_amount_received_light_theme)
                    else ContextCompat.getColor(context, R.color.color_amount_transfer_light_theme)
                    else -> if(item.amount > 0)
                        ContextCompat.getColor(context, R.color.color_amount_received)
                    else ContextCompat.getColor(context, R.color.color_amount_transfer)
                })
                // Order matters: Sender Money Transfer Fee also contains Fee, so the transfer test
                // comes first and gives it the c2c icon, and names matching none of the phrases
                // get the POS icon.
                if (item.transactionName.contains("Value Load", true)){
                    holder.item.findViewById<ImageView>(R.id.ivRound).setImageResource(R.drawable.icon_value_load)
                } else if (item.transactionName.contains("Sender Money Transfer Fee", true) ||
                    item.transactionName.contains("Receiver Money Transfer Credit", true) ||
                    item.transactionName.contains("Sender Money Transfer Debit", true)){
                    holder.item.findViewById<ImageView>(R.id.ivRound).setImageResource(R.drawable.icon_c2c)
                } else if (item.transactionName.contains("Settle ATM", true)){
                    holder.item.findViewById<ImageView>(R.id.ivRound).setImageResource(R.drawable.icon_atm)
                } else if (item.transactionName.contains("Fee", true)) {
                    holder.item.findViewById<ImageView>(R.id.ivRound).setImageResource(R.drawable.icon_fee)
                } else {
                    holder.item.findViewById<ImageView>(R.id.ivRound).setImageResource(R.drawable.icon_pos)
                }
            }
            // Header rows only set their title text.
            if (holder is HeaderViewHolder && item is ListHeader) {
                holder.item.findViewById<TextView>(R.id.tvHeader).text = item.title
            }
        }
    }
}
