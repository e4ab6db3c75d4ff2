/*
 * Shows one kind of transaction list (all, money in or money out), chosen by an integer type read
 * from the fragment arguments. getObservable overrides the base class hook that supplies data for
 * a date range, and the type decides which view model query feeds it. A broadcast with the action
 * action_reload_transaction_data rebuilds the list from the view model's cached histories,
 * filtered by the same type. The receiver is registered while the list is set up and unregistered
 * when the view is destroyed.
 */
package com.ixnedor.app.ui.main.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseActivityFragment
import com.ixnedor.app.common.constants.Constants.Companion.ActivityMenuIndex
import com.ixnedor.app.databinding.FragmentActivityTransactionsBinding
import com.ixnedor.app.ui.main.model.ListElement
import com.ixnedor.app.ui.main.vm.ActivityTransactionsViewModel
import io.reactivex.Observable
import org.joda.time.DateTime
import org.koin.android.ext.android.inject

/**
 * Activity of withdrawals and deposits
 */
class ActivityTransactionsFragment : BaseActivityFragment() {

    /**
     * Build instances through newInstance so the type is kept in the arguments Bundle, which the
     * framework restores when it re-creates the fragment; loadArgs reads it back.
     */
    companion object {
        const val ARG_TYPE = "type"

        /**
         * @param type type of the transactions to display
         * @return A new instance of fragment ActivityTransactionsFragment.
         */
        fun newInstance(
                type: Int
        ) = ActivityTransactionsFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TYPE, type)
            }
        }
    }

    /**
     * Resolved lazily from Koin on first access.
     */
    val viewModel: ActivityTransactionsViewModel by inject()

    /**
     * Type of the transactions to display
     */
    private var type: Int = 0

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // loadArgs must finish before onViewCreated calls loadData, since getObservable and
        // triggerReloadData both branch on type.
        init()
        loadArgs()

        val binding = DataBindingUtil.inflate<FragmentActivityTransactionsBinding>(
                inflater,
                R.layout.fragment_activity_transactions,
                container,
                false
        )

        binding.viewModel = viewModel
        // The view's lifecycle is used so bound LiveData stops updating after onDestroyView, even
        // while the fragment itself is still alive.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRecycler runs first: it attaches the adapter and registers the reload receiver that
        // onDestroyView later unregisters.
        setupRecycler()

        setupRecyclerScrollListener()

        loadData()
    }

    override fun getVm(): ActivityTransactionsViewModel?
            = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in setupRecycler, so reload broadcasts stop reaching this
        // fragment once its view is gone.
        context!!.unregisterReceiver(actReceiver)
    }

    /**
     * Gets a stream for retrieving transaction data depending on the [type] for the dates specified by [startDate] and [endDate]
     * Filtered types only load data when [reloadData] is set
     */
    override fun getObservable(startDate: DateTime, endDate: DateTime, lastDate: DateTime?, reloadData: Boolean): Observable<List<ListElement>> {
        // MENU_ALL always queries and passes lastDate through. Money in and money out ignore
        // lastDate and query only when reloadData is true. For example, MENU_MONEY_OUT with
        // reloadData false emits one empty list without calling the view model.
        return if(type == ActivityMenuIndex.MENU_ALL.ordinal) {
            viewModel.getTransactions(startDate, endDate, lastDate)
        } else if (reloadData) {
            when(type) {
                ActivityMenuIndex.MENU_MONEY_IN.ordinal -> viewModel.getTransactionsPositive(startDate, endDate)
                ActivityMenuIndex.MENU_MONEY_OUT.ordinal -> viewModel.getTransactionsNegative(startDate, endDate)
                else -> Observable.just(mutableListOf())
            }
        } else {
            Observable.just(mutableListOf())
        }
    }

    /**
     * Rebuilds the list without a query. It takes the view model's cached histories, filters them
     * with filterTransactions (true for money in, false for money out), adds headings and hands
     * the result to loadFromStaticItems.
     */
    private fun triggerReloadData() {
        val items: MutableList<ListElement> = when(type) {
            ActivityMenuIndex.MENU_ALL.ordinal -> {
                viewModel.addTransactionHeadings(viewModel.getHistoriesFromCached())
            }
            ActivityMenuIndex.MENU_MONEY_IN.ordinal -> {
                val filteredList = viewModel.filterTransactions(viewModel.getHistoriesFromCached(), true)
                viewModel.addTransactionHeadings(filteredList)
            }
            ActivityMenuIndex.MENU_MONEY_OUT.ordinal -> {
                val filteredList = viewModel.filterTransactions(viewModel.getHistoriesFromCached(), false)
                viewModel.addTransactionHeadings(filteredList)
            }
            else -> {
                // Unknown types fall back to the unfiltered cache here, whereas getObservable
                // returns an empty list for them.
                viewModel.addTransactionHeadings(viewModel.getHistoriesFromCached())
            }
        }

        loadFromStaticItems(items)
    }

    private fun setupRecycler() {
        // This palette from resources is handed to the adapter together with the inherited items
        // list.
        val circleColorsArray = resources.getIntArray(R.array.contact_colors)

        val rv = requireView()
                .findViewById<RecyclerView>(R.id.rvTransactions)

        rv.layoutManager = LinearLayoutManager(activity)
        val adapter = TransactionAdapter(
                context!!,
                items,
                circleColorsArray
        )
        requireView().findViewById<RecyclerView>(R.id.rvTransactions)!!
                .adapter = adapter

        if(!actReceiver.isOrderedBroadcast) {
            // Registers for the single action the receiver handles. Each view creation registers
            // once, matched by the unregister in onDestroyView.
            context!!.registerReceiver(actReceiver, IntentFilter("action_reload_transaction_data"))
        }
    }

    private val actReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents with no action are ignored, and any action other than the reload one passes
            // through the when without effect.
            val action = intent?.action ?: return
            when(action) {
                "action_reload_transaction_data" -> triggerReloadData()
            }
        }
    }

    /**
     * Gets the type specified in the fragment arguments
     */
    private fun loadArgs() {
        arguments?.let {
            // Without arguments, type keeps its initial value of 0.
            type = it.getInt(ARG_TYPE)
        }
    }

    /**
     * Searches the transactions of the list for a text
     */
    override fun searchTransactions(list: ArrayList<ListElement>, text: String): ArrayList<ListElement>
        = viewModel.searchTransactions(list, text)

    /**
     * requireView throws when the fragment has no view, so this may only be called while the view
     * exists.
     */
    override fun getRv(): RecyclerView?
        = requireView().findViewById(R.id.rvTransactions)
}
