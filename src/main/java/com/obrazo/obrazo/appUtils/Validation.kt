package com.obrazo.obrazo.appUtils

import android.util.Patterns

/**
 * Input checks shared by the account and address forms.
 */
object Validation {

    /**
     * The whole string must match, so surrounding spaces make it invalid.
     */
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
