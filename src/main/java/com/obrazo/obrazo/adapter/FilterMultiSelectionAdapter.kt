/*
 * Creates one holder per row for multi-selection filter options and hands each holder the callback
 * as it stands at creation. Binding ignores the data and writes the same fixed label into every
 * row, whatever item sits at that position.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.databinding.FilterMultiSelectionItemLayoutBinding

class FilterMultiSelectionAdapter(data: ArrayList<Any>) :
    BaseAdapter<Any, FilterMultiSelectionViewHolder>(data) {

    var callback: Callback? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterMultiSelectionViewHolder {
        return FilterMultiSelectionViewHolder(
            binding = FilterMultiSelectionItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),
            callback
        )
    }

    override fun onBindViewHolder(holder: FilterMultiSelectionViewHolder, position: Int) {
        holder.binding?.filterTextView?.text = "Adidas"
    }
}
