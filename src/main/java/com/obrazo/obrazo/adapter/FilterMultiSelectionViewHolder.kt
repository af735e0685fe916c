/*
 * Wraps one multi-selection filter row and forwards each tap on it to an optional callback.
 */
package com.obrazo.obrazo.adapter

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.FilterMultiSelectionItemLayoutBinding
import com.jakewharton.rxbinding4.view.clicks

class FilterMultiSelectionViewHolder(var binding: FilterMultiSelectionItemLayoutBinding, callback: Callback?) :
    BaseViewHolder(binding.root) {
    init {
        binding.filterMultiSelectionItem.clicks().subscribe {
            // The position is read when the tap happens, so it is current after items move, and is
            // NO_POSITION if the row is no longer bound.
            callback?.positionSelection(bindingAdapterPosition)
        }
    }
}
