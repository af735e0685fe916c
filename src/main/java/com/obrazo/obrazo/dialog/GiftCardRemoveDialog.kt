/*
 * Reuses the custom alert layout to ask whether to remove a gift card, with buttons labelled no
 * and yes. No click listeners are set here, so callers attach them through the public txtOk and
 * txtCancel fields. Neither button closes the dialog by itself.
 */
package com.obrazo.obrazo.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.obrazo.obrazo.R
import com.google.android.material.button.MaterialButton

class GiftCardRemoveDialog(context: Context) : Dialog(context) {
    var txtOk: MaterialButton
    var txtCancel: MaterialButton

    init {
        setContentView(R.layout.custom_alert_popup)
        val description: TextView? = findViewById(R.id.txtDescription)
        description?.text = context.getString(R.string.gift_delete_message)
        txtCancel = findViewById(R.id.txtcancel)
        txtCancel.text = context.getString(R.string.no)
        txtOk = findViewById(R.id.txtOk)
        txtOk.text = context.getString(R.string.yes)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
