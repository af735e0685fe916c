/*
 * Supplies a DialogFragment whose AlertDialog shows the wallet recharge layout, with a
 * RecyclerView filled by WalletRechargeAdapter. The list always holds ten plain Any objects, so
 * every row comes from the adapter alone.
 */
package com.obrazo.obrazo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.obrazo.obrazo.adapter.WalletRechargeAdapter
import com.obrazo.obrazo.databinding.RechargeWalletDialogFragmentBinding

class RechargeWalletDialog : DialogFragment() {

    lateinit var binding: RechargeWalletDialogFragmentBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the fragment has no context, the chain yields null and the trailing !! throws instead
        // of returning a dialog.
        return context?.let { AlertDialog.Builder(it) }?.let {

            // The binding must be inflated before setView and before the adapter is attached,
            // since both read from it.
            binding = RechargeWalletDialogFragmentBinding.inflate(LayoutInflater.from(context))

            it.apply {
                setView(binding.root)
            }

            val items = ArrayList<Any>()

            // The loop adds exactly ten entries, one per value in 0 until 10.
            for ((index, _) in (0 until 10).withIndex()) {
                items.add(Any())
            }

            binding.walletRechargeRecyclerView.apply {
                adapter = WalletRechargeAdapter(items)
            }

            // Create the AlertDialog object and return it
            it.create()
        }!!
    }
}
