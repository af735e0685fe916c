/*
 * Holds one country row's view for SideMenuCountryAdapter.
 */
package com.obrazo.obrazo.adapter

import android.view.View
import com.obrazo.obrazo.base.BaseViewHolder

class SideMenuCountryViewHolder(itemView: View) : BaseViewHolder(itemView)
