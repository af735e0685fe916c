/*
 * Row holder for a language item, adding nothing to BaseViewHolder.
 */
package com.obrazo.obrazo.holder

import android.view.View
import com.obrazo.obrazo.base.BaseViewHolder

class LanguageViewHolder(itemView: View) : BaseViewHolder(itemView) {

}
