/*
 * Builds a dialog on the logout_alert_dialog layout with its description and both buttons
 * relabeled for a language change. The cancel button only dismisses. The confirm button dismisses,
 * then asks MainActivity to move to its cart if that activity is the context, or else starts
 * CartListActivity. Unlike a self-showing dialog, this one must still be shown by whoever creates
 * it.
 */
package com.obrazo.obrazo.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.CartListActivity
import com.obrazo.obrazo.activity.MainActivity
import com.google.android.material.button.MaterialButton
import android.app.Dialog

class SwitchLanguageDialog(context: Context) : Dialog(context) {

    /**
     * Set during init, so it can be used right after construction, for instance to replace its
     * click listener.
     */
    lateinit var txtOk: MaterialButton

    init {
        setContentView(R.layout.logout_alert_dialog)
        val txtDescription: TextView? = findViewById(R.id.txtDescription)
        txtDescription?.text = context.getString(R.string.change_language_message)
        val txtcancel: TextView? = findViewById(R.id.txtcancel)
        txtcancel?.text = context.getString(R.string.no_change_language_dialog)
        txtOk = this.findViewById(R.id.txtOk)
        txtcancel?.setOnClickListener { dismiss() }
        txtOk.text = context.getString(R.string.yes_change_language_dialog)
        txtOk.setOnClickListener {
            dismiss()
            // context is smart-cast here, so moveToCart is called on the existing MainActivity and
            // no new activity is started.
            if (context is MainActivity)
                context.moveToCart()
            else
                context.startActivity(
                    Intent(
                        context,
                        CartListActivity::class.java
                    )
                )
        }
        // A transparent window background leaves only the layout's own drawn background visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


}
