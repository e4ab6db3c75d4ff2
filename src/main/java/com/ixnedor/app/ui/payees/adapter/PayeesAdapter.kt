/*
 * Lists payees by name in a single row layout and reports a tapped row's payee to an optional
 * listener. setData replaces the whole list and redraws it.
 */
package com.ixnedor.app.ui.payees.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnedor.app.R
import com.ixnedor.app.data.model.response.PayeeResponse

class PayeesAdapter(val context: Context) :
    RecyclerView.Adapter<PayeesAdapter.ItemViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, so later edits to it show only after setData or
     * another notify call.
     */
    private var items: List<PayeeResponse> = mutableListOf()
    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.adapter_biller_item, parent, false)

        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]

        holder.item.findViewById<TextView>(R.id.tvBillerName).text = item.payeeName

        // Rows bound before a listener is set get no click handler until they are bound again.
        listener?.let {
            holder.item.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Passes the payee captured when this row was bound.
                    listener?.onItemClick(item)
                }
            })
        }
    }

    fun setData(data: List<PayeeResponse>) {
        this.items = data
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: PayeeResponse)
    }

    fun setItemClickListener(onListen: OnItemClickListener) {
        this.listener = onListen
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item = itemView
    }
}
