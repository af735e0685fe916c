/*
 * Wraps a store row binding as a view holder rooted at the binding's root.
 */
package com.obrazo.obrazo.adapter

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.StoreItemBinding

class SelectStoreViewHolder(var binding: StoreItemBinding) : BaseViewHolder(binding.getRoot()) {

}
