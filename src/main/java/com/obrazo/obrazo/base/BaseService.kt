package com.obrazo.obrazo.base

import android.content.Context
import com.obrazo.obrazo.appUtils.AppPrefs

abstract class BaseService {

    /**
     * check is user is login or not
     */
    fun isLogin(context: Context): Boolean {
        // Login state comes from stored preferences, not from a server check.
        return AppPrefs.isLoggedIn(context)
    }
}
