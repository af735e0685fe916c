package com.obrazo.obrazo.holder

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.ProductVariantItemLayoutBinding

/**
 * Holder for a product size variant.
 */
class ProductVariantViewHolder(val itemBinding: ProductVariantItemLayoutBinding) : BaseViewHolder(itemBinding.getRoot())
