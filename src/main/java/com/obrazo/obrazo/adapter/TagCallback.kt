/*
 * Lets a listener receive the index of a selected tag.
 */
package com.obrazo.obrazo.adapter

interface TagCallback {
    fun selectedIndex(index: Int)
}
