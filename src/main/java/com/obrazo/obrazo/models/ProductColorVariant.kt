/*
 * Models one color option of a product, filled by Gson from the image, product_id and name keys,
 * and made Parcelable so it can be passed between Android components.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductColorVariant(
        @SerializedName("image")
        val image: String = "",

        @SerializedName("product_id")
        val productId: String = "",

        @SerializedName("name")
        val name: String = ""): Parcelable {

    /**
     * Writes the three strings in constructor order; createFromParcel reads them back in the same
     * order, so changing one side swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(productId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductColorVariant> {
        /**
         * Each read is forced non-null, so a null field in the parcel throws a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ProductColorVariant {
            return ProductColorVariant(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductColorVariant?> {
            return arrayOfNulls(size)
        }
    }
}
