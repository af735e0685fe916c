/*
 * Backs a wallet recharge list whose items may be of any type. Each row is created from the wallet
 * recharge item binding, inflated with no parent view group, and wrapped in a
 * WalletRechargeViewHolder.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.databinding.WalletRechargeItemLayoutBinding
import com.obrazo.obrazo.holder.WalletRechargeViewHolder

class WalletRechargeAdapter(
walletRechargeItem: ArrayList<Any>
) : BaseAdapter<Any,WalletRechargeViewHolder>(
    walletRechargeItem
){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletRechargeViewHolder {
        val item = WalletRechargeItemLayoutBinding.inflate(LayoutInflater.from(parent.context))
        return WalletRechargeViewHolder(item)
    }

    override fun onBindViewHolder(holder: WalletRechargeViewHolder, position: Int) {
    }


}
