/*
 * Shows size options as chips labelled by name and keeps the index of one selected chip. A click
 * on a chip whose stock is not false goes to selectedItemCallback and stores the position. A full
 * rebind then repaints every chip as selected, out of stock or unselected. selectedItemCallback
 * must be assigned before clicks are handled; until then, clicks change nothing.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.databinding.ProductVariantItemLayoutBinding
import com.obrazo.obrazo.holder.ProductVariantViewHolder
import com.obrazo.obrazo.models.SizeOption
import com.jakewharton.rxbinding4.view.clicks

class ProductVariantsAdapter(productVariants: ArrayList<SizeOption>) :
    BaseAdapter<SizeOption, ProductVariantViewHolder>(productVariants) {

    //init selectedItemIndex with -1 so nothing is selected initially
    var selectedItemIndex: Int = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductVariantViewHolder {
        return ProductVariantViewHolder(
            ProductVariantItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun onBindViewHolder(holder: ProductVariantViewHolder, position: Int) {
        holder.itemBinding.productVariantText.visibility = View.VISIBLE
        holder.itemBinding.productVariantText.text = data?.get(position)?.name;

        // out-of-stock sizes can't be selected
        holder.itemBinding.productItemView.clicks().subscribe {
            // Only an explicit stock of false blocks selection. A true or null stock passes, so an
            // item with unknown stock can be selected.
            if (::selectedItemCallback.isInitialized && data?.get(position)?.stock != false) {
                selectedItemCallback.selectedItem(position)
                selectedItemIndex = position
                // A rebind of every row is needed so the chip selected before also gets its
                // background redrawn, not just the new one.
                notifyDataSetChanged()
            }
        }

        // Selection is checked before stock, so an index set from outside on an out-of-stock item
        // still draws the selected chip.
        holder.itemBinding.productItemView.background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (selectedItemIndex == position) R.drawable.ic_size_chip_selected
            else if (data?.get(position)?.stock == false) R.drawable.ic_size_chip_no_quantity else R.drawable.ic_size_chip_none_selected
        );
    }

    lateinit var selectedItemCallback: SelectedItemCallback

    interface SelectedItemCallback {
        fun selectedItem(position: Int)
    }
}
