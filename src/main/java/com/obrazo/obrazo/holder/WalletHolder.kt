/*
 * Row holder for a wallet item, adding nothing to BaseViewHolder.
 */
package com.obrazo.obrazo.holder

import android.view.View
import com.obrazo.obrazo.base.BaseViewHolder

class WalletHolder(itemView: View) : BaseViewHolder(itemView) {}
