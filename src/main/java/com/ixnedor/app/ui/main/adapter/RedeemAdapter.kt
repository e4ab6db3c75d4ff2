/*
 * Lists redemption options, each showing a points cost and its currency value. An option is marked
 * convertible when the points balance fixed at construction covers its cost. Only a convertible
 * row is clickable, and it reports its option to the listener set through setItemClickListener.
 * setData replaces the options but keeps the same balance.
 */
package com.ixnedor.app.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnedor.app.R
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.model.response.RedeemResponse

class RedeemAdapter(
    private val context: Context,
    private val currentPoints: Double,
    private var items: List<RedeemResponse>
) : RecyclerView.Adapter<RedeemAdapter.ItemViewHolder>() {
    /**
     * Checked when a row is bound, so rows bound before setItemClickListener get no click handler
     * until they are bound again.
     */
    private var listener: OnItemClickListener? = null
    val sharedPrefUtils= SharedPrefUtils(context, true, "")

    interface OnItemClickListener {
        fun onItemClick(item: RedeemResponse)
    }

    class ItemViewHolder(val item: View) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_conversion_rate_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.item.findViewById<TextView>(R.id.tvPoints)
            .text = FormatUtils.getFormattedPoints(item.points)
        holder.item.findViewById<TextView>(R.id.tvDollarValue)
            .text = String.format("%s%s", context.getString(Constants.currencySymbol(sharedPrefUtils.getStringS(
            SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID))), FormatUtils.getFormattedAmount(item.dollarValue))

        // The comparison is inclusive: with 500 points, an option costing 500 is active and one
        // costing 501 is not.
        if (currentPoints >= item.points) {
            holder.item.findViewById<LinearLayout>(R.id.llActionConvert)
                .background = context.getDrawable(R.drawable.button_active_without_border)
            listener?.let {
                holder.item.setOnClickListener {
                    // The listener is read again at click time, so the most recently set listener
                    // receives the item.
                    listener?.onItemClick(item)
                }
            }
        } else {
            // An inactive row drops any click handler left from an earlier active binding of the
            // recycled view.
            holder.item.findViewById<LinearLayout>(R.id.llActionConvert)
                .background = context.getDrawable(R.drawable.button_inactive_without_border)
            holder.item.setOnClickListener(null)
        }
    }

    /**
     * currentPoints is not changed here, so the active and inactive states still use the balance
     * given at construction.
     */
    fun setData(data: List<RedeemResponse>) {
        this.items = data
        notifyDataSetChanged()
    }

    fun setItemClickListener(onListen: OnItemClickListener) {
        this.listener = onListen
    }
}
