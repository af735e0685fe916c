/*
 * Wraps a range-filter row binding as a view holder, passing its root view to BaseViewHolder.
 */
package com.obrazo.obrazo.adapter

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.RangeFilterLayoutBinding

class RangeFilterListViewHolder(
    var binding: RangeFilterLayoutBinding,
    callback: Callback?
) : BaseViewHolder(binding.root) {
}
