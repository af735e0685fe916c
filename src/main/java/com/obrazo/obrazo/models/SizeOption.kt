/*
 * Describes one size choice of a product, parsed by Gson and passed between components as a
 * Parcelable. writeToParcel and the parcel constructor must keep the same field order, or fields
 * land in the wrong properties.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SizeOption(
    @SerializedName("stock")
    val stock: Boolean = true,
    @SerializedName("price")
    val price: String = "",
    @SerializedName("quantity")
    val quantity: String = "",
    @SerializedName("product_option_value_id")
    val productOptionValueId: String = "",
    @SerializedName("name")
    val name: String = ""
) : Parcelable {
    /**
     * Stock comes back true for any non-zero int. Each !! assumes the parcel was written by
     * writeToParcel, which always writes the non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no direct boolean call here, so stock is stored as 1 or 0.
        parcel.writeInt(if (stock) 1 else 0)
        parcel.writeString(price)
        parcel.writeString(quantity)
        parcel.writeString(productOptionValueId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizeOption> {
        override fun createFromParcel(parcel: Parcel): SizeOption {
            return SizeOption(parcel)
        }

        override fun newArray(size: Int): Array<SizeOption?> {
            return arrayOfNulls(size)
        }
    }
}
