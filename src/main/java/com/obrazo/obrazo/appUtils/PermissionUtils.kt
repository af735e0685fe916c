package com.obrazo.obrazo.appUtils

import android.app.Activity
import android.content.pm.PackageManager

/**
 * Reads the outcome of a runtime permission request.
 */
object PermissionUtils {

    /**
     * An empty result, as from a cancelled request, counts as denied.
     */
    fun checkPermissionGrantedOrNot(activity: Activity?, permissions: Array<String>, grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
