/*
 * Receives the index of a tapped celebrity card from CelebritiesAdapter.
 */
package com.obrazo.obrazo.adapter

interface CelebritiesCallback {
    fun click(index: Int)
}
