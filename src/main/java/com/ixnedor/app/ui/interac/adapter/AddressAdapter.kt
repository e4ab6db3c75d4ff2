/*
 * Shows address search results as rows of formatted address text and reports which result the user
 * taps. setData swaps in a whole list and redraws every row, and onBindViewHolder reads each row's
 * result by position and sends its tap to the current listener.
 */
package com.ixnedor.app.ui.interac.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnedor.app.R
import com.ixnedor.app.data.model.response.GoogleTextSearchResultModel

class AddressAdapter(val context: Context) : RecyclerView.Adapter<AddressAdapter.ItemViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setData runs; setData keeps the caller's list
     * reference as it is.
     */
    private var items: List<GoogleTextSearchResultModel> = ArrayList()
    private var listener: OnItemClickListener? = null

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val item: View = view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val item = LayoutInflater.from(context)
            .inflate(R.layout.adapter_address_item, parent, false)

        return ItemViewHolder(item)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.item.findViewById<TextView>(R.id.tvFullAddress).text = item.formatted_address

        // The tap handler is attached only if a listener exists at bind time, so rows bound before
        // setItemClickListener get no handler until they are bound again.
        if (listener != null) {
            holder.item.setOnClickListener { listener?.onItemClick(item) }
        }
    }

    fun setData(data: List<GoogleTextSearchResultModel>) {
        this.items = data
        notifyDataSetChanged()
    }

    fun setItemClickListener(onListen: (OnItemClickListener)) {
        this.listener = onListen
    }

    interface OnItemClickListener {
        fun onItemClick(item: GoogleTextSearchResultModel)
    }

}
