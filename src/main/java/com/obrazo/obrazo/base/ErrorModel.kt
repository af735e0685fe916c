/*
 * Carries an error flag, a string resource title and an optional item.
 */
package com.obrazo.obrazo.base

import com.obrazo.obrazo.R

data class ErrorModel<T>(var error: Boolean = false,
                         var titleId: Int = R.string.empty,
                         var item: T? = null)
