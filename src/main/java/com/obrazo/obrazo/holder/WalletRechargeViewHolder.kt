/*
 * Wraps a recharge item's generated view binding and passes its root view to BaseViewHolder.
 */
package com.obrazo.obrazo.holder

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.WalletRechargeItemLayoutBinding

data class WalletRechargeViewHolder(var binding: WalletRechargeItemLayoutBinding) :
    BaseViewHolder(binding.root)
