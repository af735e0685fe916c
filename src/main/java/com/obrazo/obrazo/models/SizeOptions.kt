/*
 * Groups a product option's size choices with its size-guide image and the required flags, as
 * parsed by Gson. @Parcelize generates the Parcelable code from the constructor properties,
 * including the nested SizeOption list.
 */
package com.obrazo.obrazo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeOptions(
    @SerializedName("product_option_id")
    val productOptionId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("size_guide_image")
    val sizeGuideImage: String = "",
    @SerializedName("requiredNew")
     var requiredNew: Boolean = false,
    @SerializedName("size_guide")
     var sizeGuide: Boolean = false,  // tells whether a size guide is available
    @SerializedName("product_option_value")
    var sizeOptions: ArrayList<SizeOption> = arrayListOf(),
    @SerializedName("required")
    val required: Boolean = false
):Parcelable
