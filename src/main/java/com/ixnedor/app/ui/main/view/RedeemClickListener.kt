/*
 * When clicked, opens the points screen with a slide animation and passes the
 * PointsMenuIndex.REDEEM ordinal under key_put_extra_data. This is the same bundle
 * AccountFragment.navigateToRedeem builds.
 */
package com.ixnedor.app.ui.main.view

import android.view.View
import androidx.core.os.bundleOf
import com.ixnedor.app.R
import com.ixnedor.app.common.constants.Constants.Companion.PointsMenuIndex
import com.ixnedor.app.common.util.AppUtil

class RedeemClickListener(private val fragment: AccountFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = bundleOf("key_put_extra_data" to PointsMenuIndex.REDEEM.ordinal)
        fragment.baseActivity?.navigate(
            R.id.pointsFragment, bundle, AppUtil.animSlideUpDown())
    }
}
