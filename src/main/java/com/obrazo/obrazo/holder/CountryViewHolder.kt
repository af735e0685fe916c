/*
 * Row holder for a country item, adding nothing to BaseViewHolder.
 */
package com.obrazo.obrazo.holder

import android.view.View
import com.obrazo.obrazo.base.BaseViewHolder

class CountryViewHolder(itemView: View) : BaseViewHolder(itemView) {

}
