/*
 * Wraps a single optional tag string, empty by default.
 */
package com.obrazo.obrazo.models

data class CelebritiesTagItem(
    var tag: String? = "",
)
