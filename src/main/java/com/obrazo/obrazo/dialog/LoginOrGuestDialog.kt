/*
 * Builds a transparent-background dialog from login_or_guest_layout whose two buttons read login
 * and continue as guest, and shows itself as soon as it is constructed. No click listeners are set
 * here, so each button does nothing until one is attached through txtOk or txtCancel.
 */
package com.obrazo.obrazo.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.obrazo.obrazo.R
import com.google.android.material.button.MaterialButton

class LoginOrGuestDialog(context: Context) : Dialog(context) {

    var txtOk : MaterialButton? = null
    var txtCancel : MaterialButton? = null
    init {
        setContentView(R.layout.login_or_guest_layout)
        txtCancel = findViewById(R.id.txtcancel)
        txtCancel?.text = context.getString(R.string.login)
        txtOk = findViewById(R.id.txtOk)
        txtOk?.text = context.getString(R.string.continue_as_guest)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Calling show() inside init means creating an instance is enough to display it.
        this.show()
    }
}
