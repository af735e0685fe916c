/*
 * Holds one product entry parsed from JSON by Gson through its SerializedName keys, where the id
 * accepts either "product_id" or "id", and lets it travel between Android components as a
 * Parcelable. The price stays a display string, and getPriceForCalculation pulls a float out of it
 * on demand. writeToParcel and CREATOR.createFromParcel work as a pair: every field goes out and
 * comes back in one fixed positional order, with booleans carried as 1 or 0 ints, so adding,
 * removing or reordering a field must change both in step.
 */
package com.obrazo.obrazo.models.productList.brandProducts

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class ProductsItem(
    @SerializedName("special") var special: String? = "",
    @SerializedName("hasSize") var isHasSize: Boolean = false,
    @SerializedName("hasColor") var isHasColor: Boolean = false,
    @SerializedName("thumb") var thumb: String? = "",
    @SerializedName("price") var price: String? = "",
    @SerializedName("sku") var sku: String = "",
    @SerializedName("upc") var upc: String = "",
    @SerializedName("category_name") var categoryName: String = "",
    @SerializedName("brand_name") var brandName: String = "",
    @SerializedName(value = "product_id", alternate = ["id"]) var id: String? = "",
    @SerializedName("discountValue") var discountValue: String? = "",
    @SerializedName("label") var label: String? = "",
    @SerializedName("path") var path: String? = "",
    @SerializedName("wishlist_status") var isWishlistStatus: Boolean = false,
    @SerializedName("name") var name: String? = "",
    @SerializedName("rating") var rating: Int = 0,
    @SerializedName("description") var description: String? = "",
    @SerializedName("tax") var isTax: Boolean = false,
    @SerializedName("is_product") var isProduct: Boolean = false,
    @SerializedName("stock") var isStock: Boolean = false,
    @SerializedName("minimum") var minimum: String? = "",
    @SerializedName("model") var modelName: String? = ""
) : Parcelable {

    /** Parses the numeric part of a price such as "CUR 12.5"; 0 when missing or invalid. */
    fun getPriceForCalculation(): Float {
        if (TextUtils.isEmpty(price)) {
            return 0F
        }
        // Splits on each single space, so "CUR 12.5" gives ["CUR", "12.5"] and index 1 is parsed.
        // A bare "12.5" has one token and yields 0, and a double space puts an empty token at
        // index 1, which fails to parse.
        val arr = price?.split(" ".toRegex())?.toTypedArray()
        return arr?.let {
            if (it.size >= 2) {
                // A token that is not a plain float, such as "1,200", throws NumberFormatException
                // here and becomes 0 instead of propagating.
                try {
                    it[1].toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0F
                }
            } else 0F
        } ?: 0F
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in exactly the order createFromParcel reads. Each Boolean becomes 1 or 0, and rating
     * goes out as its raw Int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(special)
        parcel.writeInt(if (isHasSize) 1 else 0)
        parcel.writeInt(if (isHasColor) 1 else 0)
        parcel.writeString(thumb)
        parcel.writeString(price)
        parcel.writeString(sku)
        parcel.writeString(upc)
        parcel.writeString(categoryName)
        parcel.writeString(brandName)
        parcel.writeString(id)
        parcel.writeString(discountValue)
        parcel.writeString(label)
        parcel.writeString(path)
        parcel.writeInt(if (isWishlistStatus) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(rating)
        parcel.writeString(description)
        parcel.writeInt(if (isTax) 1 else 0)
        parcel.writeInt(if (isProduct) 1 else 0)
        parcel.writeInt(if (isStock) 1 else 0)
        parcel.writeString(minimum)
        parcel.writeString(modelName)
    }

    companion object CREATOR : Parcelable.Creator<ProductsItem> {
        override fun createFromParcel(parcel: Parcel): ProductsItem {
            // Arguments are positional and must line up with the write order above, and any
            // nonzero int reads back as true. The four non-null String fields (sku, upc,
            // categoryName, brandName) are asserted with !!, which holds because writeToParcel
            // only writes them from non-null properties.
            return ProductsItem(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductsItem?> {
            return arrayOfNulls(size)
        }
    }


}
