package com.obrazo.obrazo.holder

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.ShippingMethodLayoutBinding

/**
 * Holder for a shipping method row.
 */
class ShippingMethodViewHolder(val binding: ShippingMethodLayoutBinding) : BaseViewHolder(binding.getRoot())
