/*
 * Lets an implementer receive a selected position as an Int.
 */
package com.obrazo.obrazo.adapter

interface Callback {
    fun positionSelection(position: Int)

}
