/*
 * Reports location as enabled only when both the GPS and network providers are on; with no
 * LocationManager available, it returns false.
 */
package com.obrazo.obrazo.appUtils

import android.content.Context
import android.location.LocationManager

import androidx.appcompat.app.AppCompatActivity

object LocationHelper {
    fun locationEnabled(activity: AppCompatActivity): Boolean {
        val lm: LocationManager? =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        var gps_enabled = false
        var network_enabled = false
        if (lm != null) {
            gps_enabled = lm!!
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
            network_enabled = lm!!
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
        // For example, GPS on with network off gives false.
        return if (gps_enabled && network_enabled) {
            true
        } else false
    }

}
