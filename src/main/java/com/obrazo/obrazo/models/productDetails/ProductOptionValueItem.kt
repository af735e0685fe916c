/*
 * Describes one selectable value of a product option: image, color, ids, price and price prefix
 * from JSON, plus an isSelected flag with no SerializedName annotation. As a Parcelable it writes
 * the seven strings in declaration order, then isSelected as an int, and CREATOR reads them back
 * in that order.
 */
package com.obrazo.obrazo.models.productDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class ProductOptionValueItem(
    @SerializedName("image") var image: String? = "",
    @SerializedName("color") var color: String? = "",
    @SerializedName("option_value_id") var optionValueId: String? = "",
    @SerializedName("price") var price: String? = "",
    @SerializedName("product_option_value_id") var productOptionValueId: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("price_prefix") var pricePrefix: String? = "",
    var isSelected:Boolean =false
): Parcelable {
    @SuppressLint("ParcelCreator")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductOptionValueItem> {
            override fun createFromParcel(parcel: Parcel): ProductOptionValueItem {
                return with(parcel) {
                    ProductOptionValueItem(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        parcel.readInt()!=0
                    )
                }
            }

            override fun newArray(size: Int): Array<ProductOptionValueItem?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(image)
        parcel.writeString(color)
        parcel.writeString(optionValueId)
        parcel.writeString(price)
        parcel.writeString(productOptionValueId)
        parcel.writeString(name)
        parcel.writeString(pricePrefix)
        // isSelected is stored as 1 or 0 and must stay last, because CREATOR reads it after the
        // seven strings and treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
