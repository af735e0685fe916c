/*
 * Holds one text filter row and, on each tap of the row item, reports the holder's current adapter
 * position to the callback it was given.
 */
package com.obrazo.obrazo.adapter

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.FilterTextItemLayoutBinding
import com.jakewharton.rxbinding4.view.clicks

class FilterListViewHolder(var binding: FilterTextItemLayoutBinding, callback: Callback?) :
    BaseViewHolder(binding.root) {

    init {
        binding.filterTextItem.clicks()
            .subscribe { callback?.positionSelection(bindingAdapterPosition) }
    }


}
