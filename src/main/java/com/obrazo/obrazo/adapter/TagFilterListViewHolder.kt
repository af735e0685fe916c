/*
 * Keeps a tag filter row's binding and gives its root view to the base holder.
 */
package com.obrazo.obrazo.adapter

import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.TagFilterLayoutBinding

class TagFilterListViewHolder(
    var binding: TagFilterLayoutBinding,
    callback: Callback?
) : BaseViewHolder(binding.root)
