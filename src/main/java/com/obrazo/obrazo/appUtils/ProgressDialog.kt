/*
 * Wraps a non-cancelable AlertDialog that uses a custom progress layout, a transparent window
 * background and a light dim. With a null activity no dialog is built, and every show, hide and
 * dismiss call does nothing.
 */
package com.obrazo.obrazo.appUtils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.appcompat.app.AlertDialog

import com.obrazo.obrazo.R

class ProgressDialog(activity: Activity?) {
    var activity: Activity? = activity
    var alertDialog: AlertDialog? = null

    init {
        val alerDialogBuilder = activity?.let { AlertDialog.Builder(it) }
        alerDialogBuilder?.setCancelable(false)
        alerDialogBuilder?.setView(activity?.layoutInflater?.inflate(R.layout.custom_progress_dialog, null))
        alertDialog = alerDialogBuilder?.create()
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog?.window?.setDimAmount(0.25f)
    }

    fun showProgress(){
        alertDialog?.show()
    }
    fun hideProgress(){
        // hide keeps the dialog so showProgress can show it again, while dismissProgress removes
        // it.
        alertDialog?.hide()
    }
    fun dismissProgress(){
        alertDialog?.dismiss()
    }
}
