/*
 * Lists stores, labeling each row with the localized shop string followed by the store name. A tap
 * on a row is reported to an optional StorePickerCallback with that row's position. The callback
 * is a settable field, so it has to be assigned before taps matter. While it is null, taps do
 * nothing.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.databinding.StoreItemBinding
import com.obrazo.obrazo.models.AppTypeInterface
import com.jakewharton.rxbinding4.view.clicks

class StoreSelectAdapter(val item: ArrayList<AppTypeInterface>) :
    BaseAdapter<AppTypeInterface, SelectStoreViewHolder>(item) {

    var callback: StorePickerCallback? = null

    var selectedIndex = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectStoreViewHolder {
        val item =
            StoreItemBinding.inflate(LayoutInflater.from(parent.context))
        return SelectStoreViewHolder(item)
    }

    override fun onBindViewHolder(holder: SelectStoreViewHolder, position: Int) {
        // The name comes from the constructor list item, not from data. For example, a prefix "X"
        // and the name "Y" give "X Y".
        holder.binding.storeName.text = "${holder.itemView.context.getString(R.string.shop)} ${item[position].name}"
        // The click is observed on the storeItem view, not on the whole itemView.
        holder.binding.storeItem.clicks().subscribe {
            callback?.callback(
                position
            )
        }
    }



}
