package com.obrazo.obrazo.adapter

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.CardsCategoryLayoutBinding

/**
 * Wraps the card category binding for CardsCategoriesAdapter.
 */
class CardsCategoriesViewHolder(var binding: CardsCategoryLayoutBinding) : BaseViewHolder(binding.getRoot())
