package com.obrazo.obrazo.adapter

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.CharacterSpanItemLayoutBinding

/**
 * Wraps the tag item binding for CelebritiesTagsAdapter.
 */
class CelebritiesTagsViewHolder(var binding: CharacterSpanItemLayoutBinding) : BaseViewHolder(binding.getRoot())
