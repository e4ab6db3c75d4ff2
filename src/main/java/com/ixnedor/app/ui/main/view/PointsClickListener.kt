/*
 * When clicked, opens the points screen through the fragment's activity, with no extra data or
 * animation.
 */
package com.ixnedor.app.ui.main.view

import android.view.View
import com.ixnedor.app.R

class PointsClickListener(private val fragment: AccountFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.baseActivity?.navigate(R.id.pointsFragment)
    }
}
