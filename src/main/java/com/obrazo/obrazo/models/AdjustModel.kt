/*
 * Holds an optional key, value and event name, each null by default.
 */
package com.obrazo.obrazo.models

data class AdjustModel(
    var key: String? = null,
    var value: String? = null,
    private val eventName: String? = null
)
