/*
 * Shows a list of filter groups, each row with the group name rendered from HTML, a background
 * marking whether it is the selected row, and a badge counting that group's applied filters.
 * Counts come from a map passed to setFilterCount and keyed by adapter position. Tapping a row
 * reports its position and group to the listener, stores it as selected and rebinds every row,
 * which moves the highlight. setSelectedPosition changes the stored selection without redrawing.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.models.productList.categoryProducts.Filter
import com.obrazo.obrazo.models.productList.categoryProducts.FilterGroup

class FilterGroupAdapter(
    private val context: Context, private val filterGroups: List<FilterGroup>?, private var selectedPosition: Int
) : RecyclerView.Adapter<FilterGroupAdapter.FilterGroupViewHolder>() {
    private var listener: OnItemSelectedListener? = null
    /**
     * Keys are adapter positions and each set's size is that row's badge count; while this is
     * null, every badge is hidden.
     */
    private var appliedFilters: Map<Int, Set<Filter>>? = null

    fun setFilterCount(appliedFilters: Map<Int, Set<Filter>>?) {
        this.appliedFilters=appliedFilters
        // Any row's count may have changed, so all rows are rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterGroupViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.item_filter_group, parent, false)
        return FilterGroupViewHolder(v)
    }

    override fun onBindViewHolder(holder: FilterGroupViewHolder, position: Int) {
        val group = filterGroups?.get(position)
        if (group != null) {
            holder.tvName.text = HtmlCompat.fromHtml(
                group.name ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            // With selectedPosition 2, row 2 turns white and all others light gray, so a full
            // rebind is what clears the old highlight.
            holder.itemView.findViewById<ConstraintLayout>(R.id.filterGroupLayout).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (selectedPosition == position) R.color.white else R.color.colorWindowBackgroundLightGray
                )
            )
            if (appliedFilters != null) {
                val count = getFilterCount(position)
                // A zero count is hidden with INVISIBLE, which keeps the badge's space in the row.
                if (count==0){
                    holder.tvCount.text = count.toString()
                    holder.tvCount.visibility= View.INVISIBLE
                }else{
                    holder.tvCount.text = count.toString()
                    holder.tvCount.visibility= View.VISIBLE
                }
            } else {
                holder.tvCount.visibility= View.INVISIBLE
            }
        }
    }

    private fun getFilterCount(pos: Int): Int {
        if (appliedFilters == null) return 0
        // A position missing from the map counts as 0, which hides its badge.
        return appliedFilters?.get(pos)?.size ?: 0
    }

    override fun getItemCount(): Int {
        return filterGroups?.size ?: 0
    }

    inner class FilterGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val tvName: TextView

        val tvCount: TextView

        init {
            tvName = itemView.findViewById(R.id.tv_name)
            tvCount = itemView.findViewById(R.id.tvCount)
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // With no listener set, a tap neither changes the selection nor redraws.
            if (listener != null) {
                listener?.onSelect(absoluteAdapterPosition, filterGroups?.get(absoluteAdapterPosition))
                selectedPosition = absoluteAdapterPosition
                notifyDataSetChanged()
            }
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    interface OnItemSelectedListener {
        fun onSelect(pos: Int, filterGroup: FilterGroup?)
    }

    /**
     * This does not notify the adapter, so the highlight only moves on the next rebind.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}
