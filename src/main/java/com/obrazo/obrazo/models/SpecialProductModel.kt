package com.obrazo.obrazo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The special product screen shown at launch when status is "1"; typeId tells what tapping it
 * opens (1 product, 2 category, 4 brand, ...).
 */
@Parcelize
data class SpecialProductModel(
    @SerializedName(value = "error", alternate = ["fault"])
    var error: Int = 0,
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("skip")
    var skip: Boolean = false,
    @SerializedName("typeId")
    var typeId: Int = 0,
    @SerializedName("productId")
    var productId: String? = "",
    @SerializedName("productName")
    var productName: String? = "",
    @SerializedName("categoryId")
    var categoryId: String? = "",
    @SerializedName("categoryName")
    var categoryName: String? = "",
    @SerializedName("brandId")
    var brandId: String? = "",
    @SerializedName("brandName")
    var brandName: String? = ""
) : Parcelable
