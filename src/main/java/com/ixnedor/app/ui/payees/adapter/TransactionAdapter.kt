/*
 * Lists the last transactions for one payee given at construction, so every row repeats that
 * payee's name and account number and differs only in amount and date. setData swaps in the
 * transaction list and redraws it. A row tap sends its transaction to an optional listener.
 */
package com.ixnedor.app.ui.payees.adapter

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
import com.ixnedor.app.data.model.response.LastTransactionResponse
import com.ixnedor.app.data.model.response.MyPayeeV2Model

class TransactionAdapter(val context: Context,val myPayee: MyPayeeV2Model) :
    RecyclerView.Adapter<TransactionAdapter.ItemViewHolder>() {

    private var items = mutableListOf<LastTransactionResponse>()
    private var listener: OnItemClickListener? = null
    /**
     * Read on each bind to pick the currency symbol shown before every amount.
     */
    val sharedPrefUtils = SharedPrefUtils(context, true, "")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.adapter_transaction_history_item, parent, false)

        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]

        holder.item.findViewById<TextView>(R.id.tvNickname).text = myPayee.payeeName
        holder.item.findViewById<TextView>(R.id.tvAccountNo).text = myPayee.accountNumber
        // Builds the text as "- ", then the currency symbol string chosen from the client id
        // stored in shared preferences, then the formatted amount, so every amount shows with a
        // leading minus.
        holder.item.findViewById<TextView>(R.id.tvAmount).text = "- ${context.getString(
            Constants.currencySymbol(sharedPrefUtils.getStringS(
                SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)))}${FormatUtils.getFormattedAmount(item.amount)}"
        // The ISO date string is parsed first, then formatted for display.
        holder.item.findViewById<TextView>(R.id.tvDateTransaction).text = FormatUtils.getFormattedDate(
            FormatUtils.convertDateFromISOString(item.transactionDateTime))


        // Rows bound before setItemClickListener get no click handler until they are bound again.
        listener?.let {
            holder.item.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    listener?.onItemClick(item)
                }
            })
        }
    }

    fun setData(data: MutableList<LastTransactionResponse>) {
        // Keeps the caller's mutable list itself, not a copy.
        this.items = data
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: LastTransactionResponse)
    }

    fun setItemClickListener(onListen: OnItemClickListener) {
        this.listener = onListen
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item = itemView
    }
}
