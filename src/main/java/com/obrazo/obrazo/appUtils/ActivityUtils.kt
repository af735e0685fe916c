package com.obrazo.obrazo.appUtils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts screens from a plain context; a start for a result needs that context to be an activity.
 */
object ActivityUtils {

    fun startActivity(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    /**
     * Throws ClassCastException unless context is an Activity; the result comes back to that
     * activity.
     */
    fun startActivityForResult(context: Context, intent: Intent, requestCode: Int) {
        (context as Activity).startActivityForResult(intent, requestCode)
    }
}
