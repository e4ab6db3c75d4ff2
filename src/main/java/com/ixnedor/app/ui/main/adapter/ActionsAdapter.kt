/*
 * Shows a list of actions, each row an icon and a name, and hands the tapped action to a
 * registered listener. setData swaps the list and rebinds every row, while assigning items
 * directly skips that notification. A row bound before a listener is set stays without a click
 * handler until it is bound again.
 */
package com.ixnedor.app.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixnedor.app.R
import com.ixnedor.app.ui.main.model.ActivityActionModel

class ActionsAdapter(val context: Context):
    RecyclerView.Adapter<ActionsAdapter.ItemViewHolder>() {

    var items: List<ActivityActionModel> = listOf()
    private var listener: OnItemClickListener? = null

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val item = view
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_action_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.item.findViewById<ImageView>(R.id.ivActionIcon).setImageResource(item.icon)
        holder.item.findViewById<TextView>(R.id.tvActionName).text = item.name
        // Checked at bind time; the lambda reads the current listener when the row is tapped.
        if (listener != null) {
            holder.item.setOnClickListener{ _ ->
                listener?.onItemClick(item)
            }
        }
    }

    fun setData(data: List<ActivityActionModel>) {
        items = data
        notifyDataSetChanged()
    }

    fun setItemClickListener(onListen: OnItemClickListener) {
        listener = onListen
    }

    /**
     * Each position gets its own view type, so rows are never recycled across positions;
     * onCreateViewHolder ignores the type and inflates the same layout for all.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnItemClickListener{
        fun onItemClick(item: ActivityActionModel)
    }
}
