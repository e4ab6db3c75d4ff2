/*
 * Shows offers as image-only rows, setting each offer's image id as the row background, and passes
 * the tapped offer to a registered listener. The list is swapped through setData, which rebinds
 * all rows, while writing items directly skips that refresh.
 */
package com.ixnedor.app.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixnedor.app.R
import com.ixnedor.app.data.model.response.MyOfferResponseModel

class MyOfferAdapter(val context: Context):
    RecyclerView.Adapter<MyOfferAdapter.ItemViewHolder>() {

    var items: List<MyOfferResponseModel> = listOf()
    private var listener: OnItemClickListener? = null

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val item = view
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_my_offer_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.item.findViewById<ImageView>(R.id.ivImage).setBackgroundResource(item.imageId)

        // Only rows bound after setItemClickListener get a click handler.
        if (listener != null) {
            holder.item.setOnClickListener{ _ ->
                listener?.onItemClick(item)
            }
        }
    }

    fun setData(data: List<MyOfferResponseModel>) {
        items = data
        notifyDataSetChanged()
    }

    fun setItemClickListener(onListen: OnItemClickListener) {
        listener = onListen
    }

    /**
     * Returning the position makes every row its own view type, so views are not shared between
     * positions even though one layout is inflated for all.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnItemClickListener{
        fun onItemClick(item: MyOfferResponseModel)
    }
}
