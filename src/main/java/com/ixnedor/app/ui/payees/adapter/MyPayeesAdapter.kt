/*
 * Shows the saved payees as rows followed by one footer row whose action button switches the list
 * in and out of an edit mode. A footer click flips a shared flag, restyles the button, tells the
 * listener and rebinds every row. Each payee row reads that flag to show or hide its trash icon.
 * Tapping a payee row sends that payee to the same listener.
 */
package com.ixnedor.app.ui.payees.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixnedor.app.R
import com.ixnedor.app.data.model.response.MyPayeeV2Model

class MyPayeesAdapter(val context: Context) :
    RecyclerView.Adapter<MyPayeesAdapter.ItemViewHolder>() {

    /**
     * Public, but assign through setData so the list is redrawn; the footer position is always
     * items.size.
     */
    var items: List<MyPayeeV2Model>  = mutableListOf()
    private var listener: OnItemClickListener? = null
    /**
     * Edit-mode flag shared by the footer and all payee rows; setData does not reset it, so edit
     * mode survives a new list.
     */
    private var isFooterClick: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Any view type other than ITEM_TYPE gets the footer layout.
        if(viewType ==ITEM_TYPE) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.adapter_my_biller_item, parent, false)

            return ItemViewHolder(itemView)
        }else{
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.adapter_my_biller_footer_item, parent, false)

            return ItemViewHolder(itemView)
        }
    }

    // A footer row follows the payees, but only when there is at least one payee
    override fun getItemCount(): Int {
        if(items.size > 0){
            return items.size+1
        }else{
            return 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits one past the last payee: with 3 payees, positions 0 to 2 are payees and
        // position 3 is the footer, the same test onBindViewHolder uses.
        return if (position == items.size) FOOTER_TYPE else ITEM_TYPE
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        if (position == items.size) {

            holder.item.findViewById<TextView>(R.id.tvActionEdit).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View) {
                    // Each footer click flips edit mode, so two clicks return the list to its
                    // starting state.
                    isFooterClick = !isFooterClick

                    if(isFooterClick){
                        holder.item.findViewById<TextView>(R.id.tvActionEdit).setBackground(context.getDrawable(R.drawable.button_rounded_transperant_background))
                    }else{
                        holder.item.findViewById<TextView>(R.id.tvActionEdit).setBackgroundColor(ContextCompat.getColor(context,R.color.transparent
                        ))
                    }
                    listener?.onFooterClick()
                    // Rebinds every row so each payee's trash icon follows the new flag value.
                    notifyDataSetChanged()
                }
            })

        } else {
            val item = items[position]

            // The trash icon is visible only while edit mode is on.
            if(isFooterClick){
                holder.item.findViewById<LinearLayout>(R.id.llIconTrash).visibility = View.VISIBLE
            }else{
                holder.item.findViewById<LinearLayout>(R.id.llIconTrash).visibility = View.GONE

            }
            // The nickname view is always hidden in this list.
            holder.item.findViewById<TextView>(R.id.tvNickname).visibility = View.GONE
            holder.item.findViewById<TextView>(R.id.tvPayeeName).text = item.payeeName
            holder.item.findViewById<TextView>(R.id.tvAccountNo).text = item.accountNumber

            // Only rows bound after setItemClickListener get a click handler, so set the listener
            // before calling setData.
            listener?.let {
                holder.item.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        listener?.onItemClick(item)
                    }
                })
            }
        }
    }

    fun setData(data: List<MyPayeeV2Model>) {
        this.items = data
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: MyPayeeV2Model)
        fun onFooterClick()
    }

    fun setItemClickListener(onListen: OnItemClickListener) {
        this.listener = onListen
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item = itemView


    }

    companion object {
        private const val ITEM_TYPE = 1
        private const val FOOTER_TYPE = 2
    }
}
