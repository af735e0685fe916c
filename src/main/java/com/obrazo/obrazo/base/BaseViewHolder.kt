/*
 * Open RecyclerView holder that wraps a given item view and adds no behavior.
 */
package com.obrazo.obrazo.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
