/*
 * Models one manufacturer filter from JSON, plus a mutable isSelected flag that Gson matches by
 * field name.
 */
package com.obrazo.obrazo.models.filters

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandsFilters(
    @SerializedName("manufacturer_id")
    val manufacturerId: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    var isSelected: Boolean = false,
) : Parcelable
