package com.obrazo.obrazo.base

/** Simple interface for converting Throwable, returned from network request, into Error entity.*/
interface ErrorHandler {
    /**
     * Must always return an entity; Unknown serves as the catch-all.
     */
    fun getError(throwable: Throwable): ErrorEntity
}
