/*
 * Describes one wishlist product, parsed by Gson from JSON keys and serialized to and from an
 * Android Parcel. writeToParcel and createFromParcel must keep the same field order: two strings,
 * two booleans as ints, five strings, a flagged nullable stock, then four non-null strings.
 */
package com.obrazo.obrazo.models.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WishlistDataItem(
    @SerializedName("special")
    var special: String? = null,

    @SerializedName("quantity")
    var quantity: String? = null,

    @SerializedName("hasSize")
    var isHasSize: Boolean=false,

    @SerializedName("hasColor")
    var isHasColor: Boolean=false,

    @SerializedName("thumb")
    var thumb: String? = null,

    @SerializedName("price")
    var price: String? = null,
    @SerializedName("product_id")
    var productId: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("model")
    var model: String? = null,

    @SerializedName("stock")
    var stock: Boolean? = null,

    @SerializedName("sku")
    var sku: String = "",

    @SerializedName("upc")
    var upc: String = "",

    @SerializedName("category_name")
    var categoryName: String = "",

    @SerializedName("brand_name")
    var brandName: String = ""
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<WishlistDataItem> {
        override fun createFromParcel(parcel: Parcel): WishlistDataItem {
            // Reads mirror writeToParcel. stock is a presence int followed by a 1/0 value, so flag
            // 0 gives null and flag 1 then 0 gives false. The four trailing reads use !!, which
            // throws NullPointerException if the parcel holds a null string there.
            return WishlistDataItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        /**
         * The Creator contract needs an array of nulls of the requested size for Parcel array
         * reads.
         */
        override fun newArray(size: Int): Array<WishlistDataItem?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(special)
        parcel.writeString(quantity)
        // Booleans are stored as 1 or 0 and read back with nonzero meaning true.
        parcel.writeInt(if (isHasSize) 1 else 0)
        parcel.writeInt(if (isHasColor) 1 else 0)
        parcel.writeString(thumb)
        parcel.writeString(price)
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(model)
        // A presence flag is written before the nullable value
        val stock = this.stock
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (stock) 1 else 0)
        }
        // These four are non-null in the type, which the !! reads in createFromParcel rely on.
        // Writing them after stock keeps their positions aligned with the read side.
        parcel.writeString(sku)
        parcel.writeString(upc)
        parcel.writeString(categoryName)
        parcel.writeString(brandName)
    }
}
