/*
 * Reads and writes strings in the app's default SharedPreferences, and stores an object as Gson
 * JSON under one fixed key so it can be read back as a typed instance.
 */
package com.obrazo.obrazo.appUtils

import android.content.Context

import com.google.gson.Gson

object PreferenceManager {

    //to get [saved values from shared preference]
    fun getString(key: String, context: Context): String {
        // A missing value and an empty value both come back as an empty string.
        val s = android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "").isNullOrEmpty()
        return if (!s) android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "") ?: ""
            else ""
    }
    //To get from Shared preference
    inline fun <reified T : Any> getApiConstants(context: Context): T {
        val json = getString("api_constants_key", context)
        val gson = Gson()
        return gson.fromJson(json, T::class.java)
    }

    //To store in Shared preference
    fun <T> putApiConstants(value: T, context: Context) {
        val json = Gson().toJson(value)
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()?.putString("api_constants_key", json)?.apply()
    }
}
