/*
 * Mutable data class that holds a success flag, an error message and a numeric error code.
 */
package com.obrazo.obrazo.base

data class BaseError(
    var success: Boolean,
    var errorMessage: String,
    var errorCode: Int
)
