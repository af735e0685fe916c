package com.obrazo.obrazo.holder

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.ProductVariantColorItemLayoutBinding

/**
 * Holder for a product colour variant circle.
 */
class ProductVariantsColorViewHolder(val itemBinding: ProductVariantColorItemLayoutBinding) : BaseViewHolder(itemBinding.getRoot())
