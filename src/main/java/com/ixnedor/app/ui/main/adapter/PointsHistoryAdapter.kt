/*
 * Shows a points history as one list that mixes section headers with transaction rows.
 * getItemViewType marks each element as a header when it is a ListHeader and as an item otherwise,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a row only when both
 * holder and element have the expected types. The list passed to the constructor is read directly
 * on every call, and no method here replaces it, so a caller that changes it must notify the
 * adapter itself.
 */
package com.ixnedor.app.ui.main.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixnedor.app.R
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.data.model.response.PointsResponse
import com.ixnedor.app.ui.main.model.ListElement
import com.ixnedor.app.ui.main.model.ListHeader

class PointsHistoryAdapter(val context: Context, private val itemsL: ArrayList<ListElement>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids, 0 for headers and 1 for transaction rows, which getItemViewType and
     * onCreateViewHolder must agree on.
     */
    private var HEADER = 0
    private val ITEM = 1

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val item = view
    }
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val item = view

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than HEADER gets the transaction row layout.
        return if (viewType == HEADER) {
            val view: View = LayoutInflater.from(context).inflate(
                R.layout.transactions_item, parent, false)
            HeaderViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(context).inflate(
                R.layout.adapter_point_history_item, parent, false)
            ItemViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return itemsL.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemsL[position] is ListHeader)
            HEADER
        else
            ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemsL[position]
        // An element that is neither a ListHeader nor a PointsResponse gets the item layout but
        // has nothing bound to it.
        if (holder is ItemViewHolder && item is PointsResponse) {
            holder.item.findViewById<TextView>(R.id.tvTransactionName).text =
                item.merchant
            holder.item.findViewById<TextView>(R.id.tvTransactionStatus).text =
                item.transactionName
            try{
                // An empty amount clears the points text, so a recycled view does not keep a
                // previous row's value.
                if(!TextUtils.isEmpty(item.amount)) {
                    // The amount text is parsed as a Double, e.g. "150" becomes 150.0; non-numeric
                    // text throws, is caught below and leaves this row's points text unchanged.
                    val formattedPoints = FormatUtils.getFormattedPoints(item.amount.toDouble())
                    holder.item.findViewById<TextView>(R.id.tvPointAmount).text =
                        String.format("%s %s",formattedPoints,context.getString(R.string.pts_label))
                } else {
                    holder.item.findViewById<TextView>(R.id.tvPointAmount).text = ""
                }
            } catch (e: Exception) {
               e.printStackTrace()
            }
        }
        if (holder is HeaderViewHolder && item is ListHeader) {
            // Header rows show only the header's title.
            holder.item.findViewById<TextView>(R.id.tvHeader).text = item.title
        }

    }
}
