/*
 * Holds one side menu row's view for SideMenuAdapter.
 */
package com.obrazo.obrazo.adapter

import android.view.View
import com.obrazo.obrazo.base.BaseViewHolder

class SideMenuViewHolder(itemView: View) : BaseViewHolder(itemView)
