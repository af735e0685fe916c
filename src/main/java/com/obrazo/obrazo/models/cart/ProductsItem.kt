/*
 * Holds one product line of a cart as read from JSON by Gson through the SerializedName keys, and
 * copies it through an Android Parcel. Every field is a nullable string except four booleans.
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep those defaults. writeToParcel writes the fields in constructor order,
 * and the private Parcel constructor reads them back in that same order, so any field added,
 * removed or moved must change in both places together.
 */
package com.obrazo.obrazo.models.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * isStock and isLastQuantity default to true while wishListStatus and isChangable default to
 * false; isChangable has no SerializedName, so Gson matches it by its own field name.
 */
class ProductsItem(
                   @SerializedName("reward")
                   var reward: String? = "",
                   @SerializedName("quantity")
                   var quantity: String? = "",
                   @SerializedName("thumb")
                   var thumb: String? = "",
                   @SerializedName("recurring")
                   var recurring: String? = "",
                   @SerializedName("points")
                   var points: String? = "",
                   @SerializedName("sku")
                   var sku: String? = "",
                   @SerializedName("upc")
                   var upc: String? = "",
                   @SerializedName("total")
                   var total: String? = "",
                   @SerializedName("price")
                   var price: String? = "",
                   @SerializedName("product_id")
                   var productId: String? = "",
                   @SerializedName("option_name")
                   var optionName: String? = "",
                   @SerializedName("option_value")
                   var optionValue: String? = "",
                   @SerializedName("name")
                   var name: String? = "",
                   @SerializedName("item_category")
                   var itemCategory: String? = "",
                   @SerializedName("item_brand")
                   var itemBrand: String? = "",
                   @SerializedName("model")
                   var model: String? = "",
                   @SerializedName("celeb_id")
                   var celeb_id: String? = "",
                   @SerializedName("stock")
                   var isStock: Boolean = true,
                   @SerializedName("last_quantity")
                   var isLastQuantity: Boolean = true,
                   @SerializedName("wishlist_status")
                   var wishListStatus: Boolean = false,
                   @SerializedName("key")
                   var key: String? = "",
                   var isChangable: Boolean = false) : Parcelable {
    // Reads seventeen strings, then three ints turned into booleans, then the key string, then one
    // last int, matching writeToParcel; any nonzero int reads as true.
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0) {
    }

    // Writing the same field list in another order would shift every later value, so a string slot
    // could be read as an int.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reward)
        parcel.writeString(quantity)
        parcel.writeString(thumb)
        parcel.writeString(recurring)
        parcel.writeString(points)
        parcel.writeString(sku)
        parcel.writeString(upc)
        parcel.writeString(total)
        parcel.writeString(price)
        parcel.writeString(productId)
        parcel.writeString(optionName)
        parcel.writeString(optionValue)
        parcel.writeString(name)
        parcel.writeString(itemCategory)
        parcel.writeString(itemBrand)
        parcel.writeString(model)
        parcel.writeString(celeb_id)
        // Booleans go out as 1 or 0, which the reading constructor maps back with a test against
        // zero.
        parcel.writeInt(if (isStock) 1 else 0)
        parcel.writeInt(if (isLastQuantity) 1 else 0)
        parcel.writeInt(if (wishListStatus) 1 else 0)
        // key sits between the booleans, so the reader must read a string at exactly this point.
        parcel.writeString(key)
        parcel.writeInt(if (isChangable) 1 else 0)
    }

    // Returns 0 because the object holds only strings and booleans and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable lookup needs.
    companion object CREATOR : Parcelable.Creator<ProductsItem> {
        override fun createFromParcel(parcel: Parcel): ProductsItem {
            return ProductsItem(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the caller to fill.
         */
        override fun newArray(size: Int): Array<ProductsItem?> {
            return arrayOfNulls(size)
        }
    }

}
