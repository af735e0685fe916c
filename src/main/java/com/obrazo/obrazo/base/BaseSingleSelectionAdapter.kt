/*
 * Adapter base with one selected position, -1 by default; updateSelectedItemIndex only stores the
 * index and triggers no redraw itself.
 */
package com.obrazo.obrazo.base

abstract class BaseSingleSelectionAdapter<T, H : BaseViewHolder>(data: ArrayList<T>, var selectedItemIndex:Int? = -1) :
    BaseAdapter<T, H>(data)  {

    fun updateSelectedItemIndex(index: Int) {
        selectedItemIndex = index
    }

}
