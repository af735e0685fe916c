/*
 * Lets a listener receive the position of a tapped store row.
 */
package com.obrazo.obrazo.adapter

interface StorePickerCallback {
    fun callback(position: Int)
}
