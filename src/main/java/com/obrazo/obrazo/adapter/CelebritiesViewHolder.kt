package com.obrazo.obrazo.adapter

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.CelebritesItemBinding

/**
 * Wraps the celebrity item binding for CelebritiesAdapter.
 */
class CelebritiesViewHolder(var binding: CelebritesItemBinding) : BaseViewHolder(binding.getRoot())
