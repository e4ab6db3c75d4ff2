/*
 * Routes a tapped offer card by its id, a MY_OFFERS_INDEX ordinal set in
 * AccountFragment.bindingMyOffers. The introducing card opens the points screen, and the ATM
 * locator opens the find-ATM screen, both without animation. A PAYBILLS id shows the coming-soon
 * toast for every client id, US and EU included. Any other id does nothing.
 */
package com.ixnedor.app.ui.main.view

import com.ixnedor.app.BuildConfig
import com.ixnedor.app.R
import com.ixnedor.app.common.constants.Constants.Companion.MY_OFFERS_INDEX
import com.ixnedor.app.data.model.response.MyOfferResponseModel
import com.ixnedor.app.ui.main.adapter.MyOfferAdapter

class MyOfferItemClickListener(private val fragment: AccountFragment) :
    MyOfferAdapter.OnItemClickListener {
    override fun onItemClick(item: MyOfferResponseModel) {
        when (item.id) {
            MY_OFFERS_INDEX.INTRODUCING.ordinal -> {
                fragment.baseActivity?.navigate(R.id.pointsFragment)
            }
            MY_OFFERS_INDEX.PAYBILLS.ordinal -> {
                val appClientId = fragment.viewModel.getAppClientId()
                if (appClientId == BuildConfig.AUTO_SWITCH_TO_MARKET_US ||
                    appClientId == BuildConfig.AUTO_SWITCH_TO_MARKET_EU) {
                    fragment.comingSoon()
                } else {
                    fragment.comingSoon()
                }
            }
            MY_OFFERS_INDEX.ATM_LOCATOR.ordinal -> {
                fragment.baseActivity?.navigate(R.id.findATMFragment)
            }
        }
    }
}
