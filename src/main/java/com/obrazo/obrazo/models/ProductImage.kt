/*
 * Pairs a product id with an image string, read by Gson from product_id and image, and made
 * Parcelable for passing between Android components.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductImage(

        @SerializedName("product_id")
        var id: String = "",

        @SerializedName("image")
        var image: String = ""): Parcelable {

    /**
     * Writes id then image; createFromParcel must read in this same order, and a null string there
     * throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductImage> {
        override fun createFromParcel(parcel: Parcel): ProductImage {
            return ProductImage(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductImage?> {
            return arrayOfNulls(size)
        }
    }
}
