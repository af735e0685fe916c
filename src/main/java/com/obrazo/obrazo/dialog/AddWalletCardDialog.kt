/*
 * Shows a Material dialog, which cannot be cancelled with back, where the user types a card
 * number. Each text change recolours the apply button and updates enabled. Taps on apply with
 * enabled set pass the space-free text to the registered AddCardCallback. Applying does not close
 * the dialog; only the cancel button calls hideDialog.
 */
package com.obrazo.obrazo.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.obrazo.obrazo.R
import com.obrazo.obrazo.widgets.CreditChargeView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges

class AddWalletCardDialog(context: Context) {
    private var siDialog: AlertDialog
    private var view = LayoutInflater.from(context).inflate(R.layout.add_card_layout, null)
    /**
     * Holds the result of the latest text check; apply taps are ignored while it is false.
     */
    private var enabled = false
    /**
     * setCallback must run before apply is tapped with valid text, or reading this lateinit
     * throws.
     */
    private lateinit var callback: AddCardCallback

    init {


        siDialog = MaterialAlertDialogBuilder(context)
            .setView(view)
            .setCancelable(false).create()

        view.findViewById<MaterialButton>(R.id.cancelWalletDialog).clicks().subscribe {
            hideDialog()
        }

        view.findViewById<MaterialButton>(R.id.applyWalletDialog).clicks().subscribe {

            if (enabled)
                callback.addCard(view.findViewById<CreditChargeView>(R.id.codeWalletDialog).text.toString().replace(" ", ""))
        }

        // A card number is complete once it has 16 digits without spaces
        view.findViewById<CreditChargeView>(R.id.codeWalletDialog).textChanges().subscribe {
            view.findViewById<MaterialButton>(R.id.applyWalletDialog).setBackgroundColor(
                ContextCompat.getColor(
                    context, if (it.toString().replace(" ", "").length == 16) R.color.colorAccent
                    else R.color.disabled_gray
                )
            )
            // For example, "1234 5678 9012 3456" strips to 16 characters, so enabled becomes true;
            // the check counts characters, not digits.
            enabled = it.toString().replace(" ", "").length == 16
        }
    }

    fun showDialog() {
        if (!siDialog.isShowing) {
            siDialog.show()
        }
    }

    fun hideDialog() {
        if (siDialog.isShowing) {
            siDialog.dismiss()
        }
    }

    fun setCallback(callback: AddCardCallback) {
        this.callback = callback
    }
}
