/*
 * Groups filter options parsed from JSON: path, price, gender, sizes and manufacturers.
 */
package com.obrazo.obrazo.models.filters

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

import unnamed.GenderFilters
import unnamed.PriceFilters
import unnamed.SizesFilters

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys; the manufacturers key fills brands.
 */
@Parcelize
data class FilterData(
    @SerializedName("path")
    val path: String? = "",
    @SerializedName("price")
    val priceFilters: PriceFilters? = PriceFilters(),
    @SerializedName("gender")
    val genderFilters: ArrayList<GenderFilters>? = ArrayList(),
    @SerializedName("sizes")
    val sizes: ArrayList<SizesFilters>? = ArrayList(),
    @SerializedName("manufacturers")
    val brands: ArrayList<BrandsFilters>? = ArrayList()
) : Parcelable
