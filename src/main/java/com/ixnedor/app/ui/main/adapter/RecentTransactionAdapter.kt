/*
 * Shows a mixed list of section headers and transactions, choosing a row layout by whether each
 * element is a ListHeader. getItemViewType classifies each position, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it in. A header gets its title. A Transaction
 * gets its merchant, a status label, a currency-prefixed amount coloured by sign and theme, and an
 * icon picked from its transaction name. setData swaps the whole list and redraws every row.
 */
package com.ixnedor.app.ui.main.adapter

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

class RecentTransactionAdapter(
    val context: Context,
    private var itemsL: ArrayList<ListElement>,
    val colors: IntArray
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder compares; every element
     * that is not a ListHeader counts as ITEM.
     */
    private var HEADER = 0
    private val ITEM = 1
    /**
     * Read on every transaction bind to get the client ID that selects the currency symbol.
     */
    val sharedPrefUtils : SharedPrefUtils = SharedPrefUtils(context, true, "")

    class ItemViewHolder(val item: View) : RecyclerView.ViewHolder(item)
    class HeaderViewHolder(val item: View) : RecyclerView.ViewHolder(item)

    /**
     * Header rows use transactions_item and all other rows use transactions_sub_item; RecyclerView
     * passes the type getItemViewType gave for the position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            val view = LayoutInflater.from(context).inflate(R.layout.transactions_item, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.transactions_sub_item, parent, false)
            ItemViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return itemsL.size
    }


    override fun getItemViewType(position: Int): Int {
        return if (itemsL[position] is ListHeader) HEADER else ITEM
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = itemsL[position]
        // Read once per bind, so a theme change shows on a row only when that row is bound again.
        val themeModeSelected = StyleUtils.getThemeModeSelected(context)

        when (holder) {
            is ItemViewHolder -> {
                if (element is Transaction) {
                    holder.item.findViewById<TextView>(R.id.tvTransactionName)
                        .text = element.merchant
                    // Matching is a case-insensitive substring test, and Value Load is checked
                    // before Purchase; for example, "POS Purchase Reversal" shows the localized
                    // purchase label, and a name matching neither is shown as it is.
                    if (element.transactionName.contains("Value Load", true)) {
                        holder.item.findViewById<TextView>(R.id.tvTransactionStatus)
                            .text = context.getString(R.string.value_load)
                    } else if (element.transactionName.contains("Purchase", true)){
                        holder.item.findViewById<TextView>(R.id.tvTransactionStatus)
                            .text = context.getString(R.string.purchase)
                    } else {
                        holder.item.findViewById<TextView>(R.id.tvTransactionStatus)
                            .text = element.transactionName
                    }
                    // The symbol resource comes from Constants.currencySymbol for the stored
                    // client ID and is joined to the formatted amount with no separator.
                    holder.item.findViewById<TextView>(R.id.tvTransactionAmount)
                        .text = String.format("%s%s", context.getString(Constants.currencySymbol(sharedPrefUtils.getStringS(
                        SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID))), FormatUtils.getFormattedAmount(element.amount))

                    // Theme mode 2 uses the light-theme amount colours
                    holder.item.findViewById<TextView>(R.id.tvTransactionAmount)
                        .setTextColor(
                            when (themeModeSelected) {
                                2 -> {
                                    // Only a strictly positive amount gets the received colour;
                                    // zero or a negative amount uses the transfer colour, so 0.0
                                    // shows as a transfer.
                                    if (element.amount > 0) ContextCompat.getColor(context, R.color.color_amount_received_light_theme) else ContextCompat.getColor(context,
                                    R.color.color_amount_transfer_light_theme)
                                }
                                else -> {
                                    if (element.amount > 0) ContextCompat.getColor(context, R.color.color_amount_received) else ContextCompat.getColor(context,
                                    R.color.color_amount_transfer)
                                }
                            }
                        )
                    // Branches are tested in order and the first match wins: "Sender Money
                    // Transfer Fee" contains "Fee" but gets icon_c2c because that branch comes
                    // first, and a name that matches nothing falls through to icon_pos.
                    if (element.transactionName.contains("Value Load", true)){
                        holder.item.findViewById<ImageView>(R.id.ivRound)
                            .setImageResource(R.drawable.icon_value_load)
                    } else if (element.transactionName.contains("Sender Money Transfer Fee", true)
                        || element.transactionName.contains("Receiver Money Transfer Credit", true)
                        || element.transactionName.contains("Sender Money Transfer Debit", true)) {
                        holder.item.findViewById<ImageView>(R.id.ivRound)
                            .setImageResource(R.drawable.icon_c2c)
                    } else if (element.transactionName.contains("Settle ATM", true)){
                        holder.item.findViewById<ImageView>(R.id.ivRound)
                            .setImageResource(R.drawable.icon_atm)
                    } else if (element.transactionName.contains("Fee", true)){
                        holder.item.findViewById<ImageView>(R.id.ivRound)
                            .setImageResource(R.drawable.icon_fee)
                    } else {
                        holder.item.findViewById<ImageView>(R.id.ivRound)
                            .setImageResource(R.drawable.icon_pos)
                    }
                }
            }
            is HeaderViewHolder -> {
                if (element is ListHeader) {
                    // The header's title is shown as it is, with no formatting.
                    holder.item.findViewById<TextView>(R.id.tvHeader).text = element.title
                }
            }
        }
    }

    /**
     * Keeps the caller's list reference instead of copying it, then rebinds every row, so
     * positions taken before the call no longer apply.
     */
    fun setData(items: ArrayList<ListElement>) {
        this.itemsL = items
        notifyDataSetChanged()
    }
}
