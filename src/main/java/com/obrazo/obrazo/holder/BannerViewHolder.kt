package com.obrazo.obrazo.holder

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.HomeBannerBinding

/**
 * Holder for a home banner page.
 */
class BannerViewHolder(val binding: HomeBannerBinding) : BaseViewHolder(binding.getRoot())
