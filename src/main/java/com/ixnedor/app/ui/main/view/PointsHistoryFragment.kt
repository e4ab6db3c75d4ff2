/*
 * Shows the points history for the last six months, loaded through an injected view model.
 * onCreateView inflates the layout with data binding, and onViewCreated then attaches an adapter
 * backed by the shared items list and starts the load. Results replace the contents of items in
 * place and notify the adapter, so the adapter and the fragment see the same list. An empty result
 * shows a no-data label instead. A broadcast receiver, registered during recycler setup and
 * unregistered in onDestroyView, triggers reloads while the view exists.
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.databinding.FragmentPointHistoryBinding
import com.ixnedor.app.ui.main.adapter.PointsHistoryAdapter
import com.ixnedor.app.ui.main.model.ListElement
import com.ixnedor.app.ui.main.vm.ActivityTransactionsViewModel

import org.joda.time.DateTime
import org.koin.android.ext.android.inject

class PointsHistoryFragment : BaseFragment() {

    /**
     * The adapter keeps this same list instance, so loadData changes it with clear and addAll
     * rather than assigning a new list.
     */
    var items = arrayListOf<ListElement>()
    private var type = 0

    companion object {
        const val ARG_TYPE = "type"
        /**
         * The type goes into the arguments Bundle so it is kept when the fragment is recreated,
         * and loadArgs reads it back.
         */
        fun newInstance(type: Int): PointsHistoryFragment {
            val myFragment = PointsHistoryFragment()
            val args = Bundle()
            args.putInt(ARG_TYPE, type)
            myFragment.setArguments(args)
            return myFragment
        }
    }

    override fun getVm() = viewModel

    val viewModel by inject<ActivityTransactionsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        init()
        loadArgs()

        // Setting this fragment as lifecycle owner lets bound observable data in the layout follow
        // the fragment's lifecycle.
        return DataBindingUtil.inflate<FragmentPointHistoryBinding>(inflater, R.layout.fragment_point_history, container, false)
            .apply {
                this.viewModel = this@PointsHistoryFragment.viewModel
                lifecycleOwner = this@PointsHistoryFragment
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        loadData()
    }

    /**
     * Asks for a window from six months before now up to now. The loading overlay shown here is
     * hidden again in both the success and error callbacks.
     */
    private fun loadData() {
        val loadingView = requireView().findViewById<RelativeLayout>(R.id.loadingView)
        loadingView.visibility = View.VISIBLE
        val endDate = DateTime.now()
        val startDate = endDate.minusMonths(6)
        compositeDisposable.add(subscribeToLoader(viewModel.getPointsHistory(startDate, endDate))
            .subscribe(
                {
                    val loadingView = requireView().findViewById<RelativeLayout>(R.id.loadingView)
                    loadingView.visibility = View.GONE
                    // An empty result leaves the previous items in the list and only shows the
                    // no-data label.
                    if (it.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rvTransactions)?.clearOnScrollListeners()
                    } else {

                        requireView().findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
                        items.clear()
                        requireView().findViewById<RecyclerView>(R.id.rvTransactions)?.clearOnScrollListeners()
                        items.addAll(it)
                        requireView().findViewById<RecyclerView>(R.id.rvTransactions)?.adapter?.notifyDataSetChanged()
                    }
                },
                {
                    val loadingView = requireView().findViewById<RelativeLayout>(R.id.loadingView)
                    loadingView.visibility = View.GONE
                    handleError(it)
                }
            )
        )
    }

    private fun setupRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rvTransactions).layoutManager =
            LinearLayoutManager(activity)
        val adapter = PointsHistoryAdapter(context!!, items)
        requireView().findViewById<RecyclerView>(R.id.rvTransactions).adapter = adapter
        // RedeemFragment sends this after a redemption.
        context!!.registerReceiver(reloadReceiver, IntentFilter("action_reload_points_history_data"))
    }

    /**
     * Each broadcast runs loadData again, which replaces the list contents rather than adding to
     * them.
     */
    private val reloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            loadData()
        }
    }

    /**
     * setupRecycler registers the receiver once per view, and this call unregisters it, so
     * registration and unregistration stay paired.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        context!!.unregisterReceiver(reloadReceiver)
    }

    /**
     * If there are no arguments, type stays 0.
     */
    private fun loadArgs() {
        arguments?.let {
            type = it.getInt(ARG_TYPE)
        }
    }
}
