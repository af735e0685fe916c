/*
 * Asks the user to enable GPS in an alert that cannot be cancelled with back. The settings button
 * opens the system location-source settings, and the done button hides the dialog.
 */
package com.obrazo.obrazo.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.obrazo.obrazo.R

class LocationDialog(context: Context) : AlertDialog(context) {
    init {
        setMessage(context.getString(R.string.enable_gps))
        setCancelable(false)

        setButton(
            DialogInterface.BUTTON_POSITIVE, context.getString(R.string.settings)
        ) { _: DialogInterface, _: Int ->
            context.startActivity(
                Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                )
            )
        }

        setButton(
            DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.done)
        ) { _: DialogInterface, _: Int -> hide() }
    }
}
