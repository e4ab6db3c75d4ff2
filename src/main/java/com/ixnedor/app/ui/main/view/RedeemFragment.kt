/*
 * Shows a list of options for converting points into card credit, then lets the user confirm one
 * and see the credited amount and new balance. Inflation and binding happen in onCreateView.
 * Button and list setup happen in onViewCreated, after which loadData fills the shared items list
 * that the adapter displays. Tapping a row stores itemSelected and swaps the list for a
 * confirmation panel. Continue sends the conversion, and on success refreshBalance fetches the
 * balance and shows the congratulation panel. Every request is wrapped by subscribeToLoader and
 * kept in compositeDisposable.
 */
package com.ixnedor.app.ui.main.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.common.util.showErrorToast
import com.ixnedor.app.data.model.response.RedeemResponse
import com.ixnedor.app.databinding.FragmentRedeemHistoryBinding
import com.ixnedor.app.ui.main.adapter.RedeemAdapter
import com.ixnedor.app.ui.main.vm.RedeemViewModel

import org.koin.android.ext.android.inject

/**
 * A simple [Fragment] subclass.
 * Use the [RedeemFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RedeemFragment : BaseFragment(), RedeemAdapter.OnItemClickListener {
    companion object {
        const val ARG_TYPE = "type"

        /**
         * Puts the type in the arguments bundle rather than a field, so the value is still there
         * when the system recreates the fragment; loadArgs reads it back.
         */
        fun newInstance(type: Int): RedeemFragment {
            val fragment = RedeemFragment()
            val args = Bundle()
            args.putInt(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * This same list instance is handed to RedeemAdapter in setupRecycler, and loadData changes it
     * in place before notifying the adapter, so assigning a new list here would leave the adapter
     * showing the old one.
     */
    var items = arrayListOf<RedeemResponse>()
    private var type = 0
    val viewModel: RedeemViewModel by inject()
    override fun getVm(): RedeemViewModel = viewModel
    /**
     * Stays null until onItemClick runs; the confirmation text, the submit call and the credited
     * message all read it.
     */
    var itemSelected : RedeemResponse? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()
        loadArgs()

        // Setting viewModel and lifecycleOwner on the binding lets layout expressions observe the
        // view model for as long as this fragment is alive.
        val binding : FragmentRedeemHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_history, container, false)
        binding.viewModel = vm
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView and loadData call requireView(), which only works once onCreateView has
        // returned the view, so they run here rather than during inflation.
        initView()
        loadData()
    }

    override fun onItemClick(item: RedeemResponse) {
        itemSelected = item
        displayUIConfirmRedeem(true)
    }

    private fun initView() {
        setupRecycler()
        // The confirmation panel that holds this button is shown only from onItemClick, after
        // itemSelected has been set.
        requireView().findViewById<AppCompatButton>(R.id.btnContinue).setOnClickListener{
            submitConvertPoints(itemSelected!!)
        }
        requireView().findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener{
            displayUIConfirmRedeem(false)
        }
        requireView().findViewById<AppCompatButton>(R.id.btnHome).setOnClickListener{
            baseActivity?.navigate(R.id.accountFragment)
        }
    }

    private fun setupRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rvTransactions).layoutManager = LinearLayoutManager(activity)
        // Stays 0.0 when the session has no balanceInfo, so the adapter then receives zero as the
        // user's current points.
        var pointsOnSession = 0.0
        if (vm.getSession().balanceInfo != null){
            pointsOnSession = vm.getSession().balanceInfo?.point!!.toDouble()
        }
        val adapter = RedeemAdapter(context = requireContext(), currentPoints = pointsOnSession, items = items)
        adapter.setItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.rvTransactions).adapter = adapter
    }



    private fun loadData() {
        requireView().findViewById<RelativeLayout>(R.id.loadingView).visibility = View.VISIBLE
        // The loading view is shown before the request and hidden again in both the success and
        // error callbacks, so it cannot stay up after either outcome.
        compositeDisposable.add(subscribeToLoader(vm.getConversionRates())
            .subscribe({ data ->
                requireView().findViewById<RelativeLayout>(R.id.loadingView).visibility = View.GONE

                // With an empty result the list is hidden and tvNoData is shown instead, and the
                // list's scroll listeners are removed.
                if (data.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvTransactions)?.visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvTransactions)?.clearOnScrollListeners()
                } else {
                    requireView().findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvTransactions)?.visibility = View.VISIBLE
                    // Clearing before addAll replaces the rows instead of appending to them. For
                    // example, a reload that returns 3 rates after an earlier load of 3 leaves 3
                    // rows, not 6.
                    items.clear()

                    requireView().findViewById<RecyclerView>(R.id.rvTransactions)?.clearOnScrollListeners()
                    items.addAll(data)
                    requireView().findViewById<RecyclerView>(R.id.rvTransactions)?.adapter?.notifyDataSetChanged()
                }

            }, { error ->
                requireView().findViewById<RelativeLayout>(R.id.loadingView).visibility = View.GONE

                handleError(error)
            })
        )
    }

    private fun refreshBalance() {
        compositeDisposable.add( subscribeToLoader(vm.getBalance()).subscribe( { response ->
            val newBalance = response.balance
            displayUICongratulationRedeem(newBalance)
        }, { error ->
            handleError(error)
        }))
        // Tell the points history screen to reload its data
        // Its list is cached in the session once loaded, so the cache is dropped first.
        vm.getSession().refreshPointsHistory()
        // Only receivers registered for this exact action string react to it, so the string must
        // match the one the points history screen listens for.
        requireContext().sendBroadcast(
                Intent("action_reload_points_history_data")
        )
    }

    private fun submitConvertPoints(item: RedeemResponse) {
        requireView().findViewById<RelativeLayout>(R.id.loadingView).visibility = View.VISIBLE
        // Sends the selected item's points. The loading view is hidden in both callbacks, just as
        // in loadData.
        compositeDisposable.add( subscribeToLoader(vm.pointsToCard("", item.points)).subscribe( { response ->
            requireView().findViewById<RelativeLayout>(R.id.loadingView).visibility = View.GONE
            // The status check ignores case, so "success" also counts. Any other status keeps the
            // confirmation panel open and shows the response detail in a long error toast.
            if(response.status.equals("SUCCESS", true)) {
                // Refreshes the session's cached balance before the balance request below, so
                // other screens reading the session see the new points.
                // The redeemed amount is a new card transaction, so the cached transactions are
                // dropped too.
                vm.refreshBalanceAndTransaction()
                refreshBalance()
            }else {
                view?.showErrorToast("Error: ${response.detail}", Toast.LENGTH_LONG)
            }
        }, { error ->
            requireView().findViewById<RelativeLayout>(R.id.loadingView).visibility = View.GONE
            handleError(error)
        }))
    }

    /**
     * Shows either the confirmation panel or the list, never both. Cancel passes false to bring
     * the list back without clearing itemSelected.
     */
    private fun displayUIConfirmRedeem(isShow: Boolean){
        if(isShow) {
            bindingDataLayoutConfirmation()
            requireView().findViewById<LinearLayout>(R.id.layoutConfirmRedeem).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvTransactions)?.visibility = View.GONE
        }else {
            requireView().findViewById<LinearLayout>(R.id.layoutConfirmRedeem).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvTransactions)?.visibility = View.VISIBLE
        }
    }

    /**
     * The list stays hidden here because displayUIConfirmRedeem(true) already hid it when the item
     * was chosen.
     */
    private fun displayUICongratulationRedeem(newBalance: Double){
        bindingDataLayoutCongratulation(newBalance)
        requireView().findViewById<LinearLayout>(R.id.layoutCongratulationRedeem).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.layoutConfirmRedeem).visibility = View.GONE
    }

    private fun bindingDataLayoutConfirmation(){
        // With nothing selected, the method returns early and the confirmation texts keep whatever
        // they showed before.
        itemSelected ?: return
        requireView().findViewById<TextView>(R.id.tvMessageConfirm).text = String.format(getString(R.string.would_you_like_to_redeem_points_to_card_message), FormatUtils.getFormattedPoints(itemSelected?.points))
        // The currency symbol is looked up from the app client id and placed directly before the
        // formatted dollar value, with no space between them.
        requireView().findViewById<TextView>(R.id.tvTotalCashBack).text = String.format("%s%s",
            getString(Constants.currencySymbol(vm.getAppClientId())),
            FormatUtils.getFormattedAmount(itemSelected?.dollarValue)
        )
    }

    private fun bindingDataLayoutCongratulation(newBalance: Double){
        requireView().findViewById<TextView>(R.id.tvNewBalance).text = String.format("%s%s",
            getString(Constants.currencySymbol(vm.getAppClientId())),
            FormatUtils.getFormattedAmount(newBalance)
        )
        // The credited message uses the selected item's dollar value, while tvNewBalance above
        // shows the whole balance returned by the server.
        requireView().findViewById<TextView>(R.id.tvCreditedMessage).text = String.format(getString(R.string.your_account_has_been_credited_message),
            getString(Constants.currencySymbol(vm.getAppClientId())),
            FormatUtils.getFormattedAmount(itemSelected?.dollarValue)
        )
    }



    /**
     * When there are no arguments, type keeps its initial 0. Bundle.getInt also returns 0 when the
     * key is missing.
     */
    private fun loadArgs() {
        arguments?.let {
            type = it.getInt(ARG_TYPE)
        }
    }
}
