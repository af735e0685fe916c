/*
 * RecyclerView holder whose item view is the binding's root; the binding itself is not kept.
 */
package com.obrazo.obrazo.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewBindingViewHolder<V : ViewBinding>(binding: V) : RecyclerView.ViewHolder(binding.root)
