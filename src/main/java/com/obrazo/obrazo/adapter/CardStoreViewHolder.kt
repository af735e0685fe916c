package com.obrazo.obrazo.adapter

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.StoreCardLayoutBinding

/**
 * Wraps the store card binding for CardStoreAdapter.
 */
class CardStoreViewHolder(var binding: StoreCardLayoutBinding) : BaseViewHolder(binding.getRoot())
