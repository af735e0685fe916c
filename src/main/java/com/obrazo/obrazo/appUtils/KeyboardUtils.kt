/*
 * Both methods reach the keyboard through the activity's InputMethodManager.
 */
package com.obrazo.obrazo.appUtils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows or hides the soft keyboard for a text field.
 */
object KeyboardUtils {

    fun showKeyboardAppcompat(activity: Activity, editText: EditText?) {
        // Focus comes first, since the keyboard attaches to the focused view.
        editText?.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboardAppcompat(activity: Activity, editText: EditText?) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow((editText ?: activity.window.decorView).windowToken, 0)
    }
}
