package com.obrazo.obrazo.holder

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.PaymentMethodLayoutBinding

/**
 * Holder for a payment method row.
 */
class PaymentMethodViewHolder(val binding: PaymentMethodLayoutBinding) : BaseViewHolder(binding.getRoot())
