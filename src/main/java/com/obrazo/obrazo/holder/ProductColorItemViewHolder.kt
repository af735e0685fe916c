package com.obrazo.obrazo.holder

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.ProductColorItemBinding

/**
 * Holder for a product colour item.
 */
class ProductColorItemViewHolder(val itemBinding: ProductColorItemBinding) : BaseViewHolder(itemBinding.getRoot())
