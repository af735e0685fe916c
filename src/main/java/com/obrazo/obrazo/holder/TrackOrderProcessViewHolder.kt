package com.obrazo.obrazo.holder

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.TrackOrderProcessLayoutBinding

/**
 * Holder for an order tracking step.
 */
class TrackOrderProcessViewHolder(val binding: TrackOrderProcessLayoutBinding) : BaseViewHolder(binding.getRoot())
