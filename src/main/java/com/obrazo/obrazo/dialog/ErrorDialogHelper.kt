/*
 * Builds a full-screen dialog from the error layout, with a transparent background and no dimming
 * behind it. It cannot be closed with back or by tapping outside, so hideDialog, or direct use of
 * siDialog, is what closes it.
 */
package com.obrazo.obrazo.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.obrazo.obrazo.R

class ErrorDialogHelper(context: Context) {
    var siDialog: Dialog = Dialog(context)

    init {
        siDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        siDialog.setContentView(R.layout.error_layout)
        siDialog.setCancelable(false)
        siDialog.setCanceledOnTouchOutside(false)
        siDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = WindowManager.LayoutParams()
        // Copying the current attributes first keeps the window's other settings; only the width
        // and height are replaced, so the dialog fills the screen.
        params.copyFrom(siDialog.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        siDialog.window?.setGravity(Gravity.CENTER)
        siDialog.window?.attributes = params
        siDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * The isShowing checks make repeated show or hide calls do nothing.
     */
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
}
