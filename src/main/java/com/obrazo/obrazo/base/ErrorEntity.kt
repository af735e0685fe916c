/*
 * A closed set of error kinds, each wrapping the Throwable it came from, so a when over
 * ErrorEntity needs no else branch.
 */
package com.obrazo.obrazo.base

sealed class ErrorEntity{
    abstract val originalException: Throwable
    data class Network(override val originalException: Throwable): ErrorEntity()
    data class NotFound(override val originalException: Throwable): ErrorEntity()
    data class AccessDenied(override val originalException: Throwable): ErrorEntity()
    data class ServiceUnavailable(override val originalException: Throwable): ErrorEntity()
    data class Unknown(override val originalException: Throwable): ErrorEntity()
}
