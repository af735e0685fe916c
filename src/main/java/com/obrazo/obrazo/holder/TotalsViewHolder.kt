package com.obrazo.obrazo.holder

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.TotalsLayoutBinding

/**
 * Holder for a totals row.
 */
class TotalsViewHolder(val binding: TotalsLayoutBinding) : BaseViewHolder(binding.getRoot())
