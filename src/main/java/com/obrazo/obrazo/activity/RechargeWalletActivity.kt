/*
 * Shows the wallet recharge screen, binding the layout in onCreate and attaching a ten-row adapter
 * in onPostCreate.
 */
package com.obrazo.obrazo.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.obrazo.obrazo.adapter.WalletRechargeAdapter
import com.obrazo.obrazo.databinding.ActivityRechargeWalletBinding

class RechargeWalletActivity : BaseActivity() {
   lateinit var binding: ActivityRechargeWalletBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityRechargeWalletBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val arrayList =ArrayList<Any>()
        // Ten plain Any objects give the adapter ten rows. onPostCreate runs after onCreate, so
        // the lateinit binding is already set here.
        repeat(10){
            arrayList.add(Any())
        }
        binding.walletRechargeRecyclerView.adapter = WalletRechargeAdapter(arrayList)
    }


}
