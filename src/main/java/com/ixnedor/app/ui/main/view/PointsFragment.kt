/*
 * Points screen. onViewCreated builds the two-tab pager, loads the balance header and registers a
 * receiver that reloads the header on ACTION_RELOAD_POINTS_HISTORY_DATA; onDestroyView unregisters
 * it, so each view creation has one matching registration. setData fetches the balance with the
 * loader and fills in the points, the fetch time and the status. The pager adapter maps the REDEEM
 * ordinal to RedeemFragment and every other position to PointsHistoryFragment, with one page per
 * PointsMenuIndex value.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.constants.Constants.Companion.PointsMenuIndex
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.databinding.FragmentPointsBinding
import com.ixnedor.app.ui.main.vm.ActivityViewModel
import org.koin.android.ext.android.inject
import java.util.Calendar

/**
 * Points balance over two tabs, the points history and the redeem list. The tab opened first is
 * the PointsMenuIndex ordinal under "key_put_extra_data" (HISTORY when absent).
 */
class PointsFragment : BaseFragment() {

    val viewModel: ActivityViewModel by inject()

    private lateinit var binding: FragmentPointsBinding

    override fun getVm(): ActivityViewModel = viewModel

    override fun getTitle(): String = getString(R.string.menu_points)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_points, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTab()
        setData()
        // RedeemFragment sends this after a redeem: the header then shows the new balance too.
        requireContext().registerReceiver(reloadReceiver, IntentFilter(Constants.ACTION_RELOAD_POINTS_HISTORY_DATA))
    }

    private val reloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            setData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onViewCreated; without this call the receiver would stay
        // registered after the view is gone and keep calling setData on the old binding.
        requireContext().unregisterReceiver(reloadReceiver)
    }

    private fun setData() {
        compositeDisposable.add(
            subscribeToLoader(vm.getBalance())
                .subscribe({
                    binding.tvPointBalance.text = String.format("%s %s",
                        FormatUtils.getFormattedPoints(it.point.toDouble()), getString(R.string.pts_label))
                    // The date shown is the device time when the response arrives, not a value
                    // taken from the response.
                    binding.tvBalanceDate.text = FormatUtils.formatDateToString(Calendar.getInstance().time)
                    // The comparison ignores case, so "Hold" and "HOLD" both show suspended; any
                    // other detail value shows active.
                    if (it.detail.equals("Hold", true)) {
                        binding.tvStatus.text = getString(R.string.status_suspended)
                    } else {
                        binding.tvStatus.text = getString(R.string.status_active)
                    }
                }, this::handleError)
        )
    }

    private fun setupTab() {
        binding.vpTransactions.adapter = PointsPagerAdapter(childFragmentManager, requireContext())
        binding.tbTransactions.setupWithViewPager(binding.vpTransactions)
        // Missing arguments and a missing key both select HISTORY.
        binding.vpTransactions.currentItem =
            arguments?.getInt("key_put_extra_data", PointsMenuIndex.HISTORY.ordinal) ?: PointsMenuIndex.HISTORY.ordinal
    }

    class PointsPagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Each page fragment receives its own position through newInstance.
                PointsMenuIndex.REDEEM.ordinal -> RedeemFragment.newInstance(position)
                else -> PointsHistoryFragment.newInstance(position)
            }
        }

        /**
         * One page per PointsMenuIndex value; getItem and getPageTitle treat every position except
         * REDEEM's as history.
         */
        override fun getCount(): Int = PointsMenuIndex.values().size

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                PointsMenuIndex.REDEEM.ordinal -> context.getString(R.string.redeem_label)
                else -> context.getString(R.string.points_history_label)
            }
        }
    }
}
