/*
 * Holds one selectable filter option with its id, name and selection flag; children nest further
 * options to any depth, forming a tree.
 */
package com.obrazo.obrazo.models.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterMenuItem(var id: String = ""
                          ,var name: String = ""
                          ,var isSelected: Boolean = false
                          ,var children: ArrayList<FilterMenuItem> = arrayListOf()
                          ) : Parcelable
