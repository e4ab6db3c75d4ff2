/*
 * Shows ATM locations in a RecyclerView, one inflated row per entry with its site name, a
 * comma-joined address and a distance. Callers replace the whole list through setData, which
 * forces a full rebind, and can fetch an entry by position with getATMLocatorByIndex. The
 * converted distance and its unit label both depend on a client id read from shared preferences on
 * every bind. A row bound while no listener is set gets no click handler.
 */
package com.ixnedor.app.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixnedor.app.R
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.model.response.ATMLocatorModel

class ATMLocatorAdapter(val context: Context):
    RecyclerView.Adapter<ATMLocatorAdapter.ItemViewHolder>() {

    /**
     * Starts empty, so getItemCount reports 0 until setData is called.
     */
    private var items: List<ATMLocatorModel> = listOf()
    private var listener: OnItemClickListener? = null
    val sharedPrefUtils = SharedPrefUtils(context,true,"")


    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val item = view
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_atm_locator_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.item.findViewById<TextView>(R.id.tvName).text = item.siteName
        // Joins five location parts with ", " in a fixed order: address, city, province, post
        // code, country.
        holder.item.findViewById<TextView>(R.id.tvAddress).text =
            String.format("%s, %s, %s, %s, %s",item.address,item.city,item.province,item.postCode,item.country)
        // The distance is converted using the client id and formatted, then followed by a space
        // and the unit string that the same client id selects.
        holder.item.findViewById<TextView>(R.id.tvDistance).text = String.format(
            "%s %s",
            FormatUtils.getFormattedDistance(Constants.convertDistance(item.distance,
                sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID))),
            context.getString(Constants.distanceUnitAvailable(sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)))
        )

        // The listener is checked at bind time, but the lambda reads whatever listener is current
        // when the row is tapped.
        if (listener != null) {
            holder.item.setOnClickListener{ _ ->
                listener?.onItemClick(item,position)
            }
        }
    }

    fun setData(data: List<ATMLocatorModel>) {
        items = data
        notifyDataSetChanged()
    }

    fun getATMLocatorByIndex(atmIndex: Int): ATMLocatorModel? {
        // Returns null when the index is at or past the end, e.g. index 3 on a three-item list.
        return if (items.size > atmIndex)
            items[atmIndex]
        else null
    }

    fun setItemClickListener(onListen: OnItemClickListener) {
        listener = onListen
    }

    interface OnItemClickListener{
        fun onItemClick(item: ATMLocatorModel, index: Int)
    }
}
