/*
 * Shows colour items and marks at most one as chosen by making its colorCircleItem visible. The
 * starting choice comes from the constructor, where -1 means none. A click on an item's
 * circleColorItem replaces it, and every row is then rebound so the old mark hides and the new one
 * shows.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.databinding.ProductVariantColorItemLayoutBinding
import com.obrazo.obrazo.holder.ProductVariantsColorViewHolder
import com.jakewharton.rxbinding4.view.clicks

class ProductVariantsColorAdapter(
    productVariants: ArrayList<Any>,
    selectedItemIndex: Int = -1
) :
    BaseAdapter<Any, ProductVariantsColorViewHolder>(productVariants) {

    //-1 means no color is selected
    var selectedItemIndex: Int = selectedItemIndex

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductVariantsColorViewHolder {
        return ProductVariantsColorViewHolder(
            ProductVariantColorItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun onBindViewHolder(holder: ProductVariantsColorViewHolder, position: Int) {
        // INVISIBLE keeps the indicator's space in the layout, so rows keep their size when the
        // selection moves.
        holder.itemBinding.colorCircleItem.visibility = if (position == selectedItemIndex) View.VISIBLE else View.INVISIBLE
        holder.itemBinding.circleColorItem.clicks().subscribe {
            selectedItemIndex = position
            notifyDataSetChanged()
        }
    }

    lateinit var selectedItemCallback: SelectedItemCallback

    interface SelectedItemCallback {
        fun selectedItem(position: Int)
    }
}
