package com.obrazo.obrazo.appUtils

/**
 * Number parsing for values the server sends as strings; anything unreadable counts as 0.
 */
object NumberUtils {

    /**
     * Spaces are trimmed: " 2.5 " gives 2.5, while "abc" or null gives 0.0.
     */
    fun stringToDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
}
