/*
 * Lists the numbers from 1 to maxQty as rows of AdapterViewQuantityBinding with no backing list;
 * each number comes from the row's position.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.databinding.AdapterViewQuantityBinding

/**
 * The quantities 1 to maxQty; a tap reports the quantity picked.
 */
class QuantityAdapter(context: Context?, private val maxQty: Int) :
    RecyclerView.Adapter<QuantityAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(val binding: AdapterViewQuantityBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(quantity: Int)
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterViewQuantityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position is zero-based, so position 0 shows 1, and with maxQty 5 the last row (position
        // 4) shows 5; a maxQty of 0 gives no rows.
        holder.binding.quantity.text = (position + 1).toString()
        // The listener gets the number shown, not the position.
        holder.binding.cardView.setOnClickListener { onItemClickListener?.onItemClick(position + 1) }
    }

    override fun getItemCount(): Int = maxQty
}
