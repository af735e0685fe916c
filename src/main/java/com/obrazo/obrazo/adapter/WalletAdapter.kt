/*
 * Lists wallet entries. Each row shows an order reference, a date field and an amount whose text
 * color depends on the entry type. Rows are inflated from one layout and bound from the entry at
 * their position. A row is left untouched when data or the entry is null.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.holder.WalletHolder
import com.obrazo.obrazo.models.Wallet

class WalletAdapter(data: ArrayList<Wallet>) : BaseAdapter<Wallet,WalletHolder>(data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHolder {
        val wallet = LayoutInflater.from(parent.context).inflate(R.layout.wallet_item_layout,parent,false)
        return WalletHolder(wallet)
    }

    override fun onBindViewHolder(holder: WalletHolder, position: Int) {
        data?.get(position)?.let {
            // Setting the text replaces the order number a recycled row showed before.
            holder.itemView.findViewById<AppCompatTextView>(R.id.orderNumberWallet).text = it.orderId
            holder.itemView.findViewById<AppCompatTextView>(R.id.orderDateWallet).text = it.orderId
            // A type of exactly "C" colors the amount patina. Any other value, including null,
            // gives copper_rust.
            holder.itemView.findViewById<AppCompatTextView>(R.id.orderTotalWallet).setTextColor(ContextCompat.getColor(holder.itemView.context,if(it.type == "C") R.color.patina else R.color.copper_rust))
            // The amount string is shown as given, with no formatting applied here.
            holder.itemView.findViewById<AppCompatTextView>(R.id.orderTotalWallet).text = it.amount

        }
    }
}
