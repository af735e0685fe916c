package com.obrazo.obrazo.holder

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.OrderProductImageLayoutBinding

/**
 * Holder for a product image in an order.
 */
class ProductImageViewHolder(val itemBinding: OrderProductImageLayoutBinding) : BaseViewHolder(itemBinding.getRoot())
