package com.obrazo.obrazo.appUtils

import android.content.Context
import com.obrazo.obrazo.volley.ApiConstants

/**
 * The store's server URLs, kept in the preferences (PreferenceManager's api constants) so that
 * every screen builds its requests against the store chosen at start.
 */
object ApiConstantsUtils {

    fun getApiConstants(context: Context?): ApiConstants {
        // A null context throws here instead of reading the preferences.
        return PreferenceManager.getApiConstants(context!!)
    }

    fun setApiConstants(context: Context, apiConstants: ApiConstants) {
        PreferenceManager.putApiConstants(apiConstants, context)
    }
}
