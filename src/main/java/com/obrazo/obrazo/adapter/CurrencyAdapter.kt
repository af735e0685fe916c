/*
 * Binds each CurrenciesItem to a row with view binding and hides the divider under the last row.
 * The flag is shown only for positions that flags covers.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.databinding.CurrencyViewBinding
import com.obrazo.obrazo.models.currency.CurrenciesItem

/**
 * Currency choices by title, the selected one in bold; flags[i], when given, is row i's flag.
 * A tap reports the row position; the caller updates the selection.
 */
class CurrencyAdapter(
    context: Context?,
    private val currencies: MutableList<CurrenciesItem>,
    private val flags: IntArray
) : RecyclerView.Adapter<CurrencyAdapter.ViewHolder>() {

    /**
     * While this is null, taps on rows are ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(val binding: CurrencyViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CurrencyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currency = currencies[position]
        holder.binding.title.text = currency.title
        // Both styles are set on every bind, so a recycled row does not keep an old bold title. A
        // null typeface means the default family.
        holder.binding.title.setTypeface(null, if (currency.selected) Typeface.BOLD else Typeface.NORMAL)
        // flags may be shorter than the list. For example, with 3 currencies and 2 flags, row 2
        // gets no image and its image view is hidden.
        if (position < flags.size) holder.binding.image.setImageResource(flags[position])
        holder.binding.image.visibility = if (position < flags.size) View.VISIBLE else View.GONE
        // The divider is hidden only on the last row; with 1 currency that is row 0.
        holder.binding.view.visibility = if (position == currencies.size - 1) View.GONE else View.VISIBLE
        // Only the position is reported; the caller changes selected and must notify the adapter
        // to redraw.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(position) }
    }

    /**
     * One row per currency.
     */
    override fun getItemCount(): Int = currencies.size
}
