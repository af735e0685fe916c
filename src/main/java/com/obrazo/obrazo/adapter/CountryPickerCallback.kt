/*
 * Receives the position of the country row the user tapped.
 */
package com.obrazo.obrazo.adapter

interface CountryPickerCallback {
    fun callback(position: Int)
}
