/*
 * Shows text-search results as a list of full addresses and reports a tapped result to the
 * listener. The list starts empty, and setData replaces it and redraws every row. Each click
 * handler captures the item bound at that moment.
 */
package com.ixnedor.app.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnedor.app.R
import com.ixnedor.app.data.model.response.GoogleTextSearchResultModel

class SearchAddressAdapter(
    val context: Context
) : RecyclerView.Adapter<SearchAddressAdapter.ItemViewHolder>() {
    private var listener: OnItemClickListener? = null
    /**
     * Starts empty, so getItemCount returns 0 until setData is first called.
     */
    private var items: List<GoogleTextSearchResultModel> = ArrayList()

    interface OnItemClickListener {
        fun onItemClick(item: GoogleTextSearchResultModel)
    }

    class ItemViewHolder(val item: View) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_address_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.item.findViewById<TextView>(R.id.tvFullAddress)
            .text = item.formatted_address
        // A click handler is attached only if a listener exists at bind time, so rows bound before
        // setItemClickListener stay without one until they are bound again.
        listener?.let {
            holder.item.setOnClickListener {
                listener?.onItemClick(item)
            }
        }
    }

    fun setData(data: List<GoogleTextSearchResultModel>) {
        this.items = data
        notifyDataSetChanged()
    }

    fun setItemClickListener(onListen: OnItemClickListener) {
        this.listener = onListen
    }
}
