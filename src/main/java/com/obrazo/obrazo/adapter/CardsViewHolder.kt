package com.obrazo.obrazo.adapter

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.CardLayoutBinding

/**
 * Wraps the card binding for CardsAdapter.
 */
class CardsViewHolder(var binding: CardLayoutBinding) : BaseViewHolder(binding.getRoot())
