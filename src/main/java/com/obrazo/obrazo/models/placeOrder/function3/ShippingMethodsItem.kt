/*
 * Describes one shipping method: its nested quote list, title, sort order and image, mapped from
 * JSON by Gson and made Parcelable. writeToParcel flattens the quote list into a presence flag, a
 * count and each QuoteItem's own fields, then writes the three strings. CREATOR reads the same
 * sequence back and hands each entry to QuoteItem.CREATOR.
 */
package com.obrazo.obrazo.models.placeOrder.function3

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class ShippingMethodsItem(
    @SerializedName("quote")
    var quote: List<QuoteItem>? = emptyList(),

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("sort_order")
    var sortOrder: String? = "",

    @SerializedName("image")
    var image: String? = ""
):Parcelable{
    @SuppressLint("ParcelCreator")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingMethodsItem> {
            override fun createFromParcel(parcel: Parcel): ShippingMethodsItem {
                return with(parcel) {
                    ShippingMethodsItem(
                        // presence flag, then size, then the items (mirrors writeToParcel)
                        if (readInt() == 0) null else {
                            // The count tells how many QuoteItem records follow. A count of 0
                            // skips the loop and leaves an empty list, which is kept distinct from
                            // the null case.
                            val size = readInt()
                            val list = ArrayList<QuoteItem>(size)
                            for (i in 0 until size) {
                                list.add(QuoteItem.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<ShippingMethodsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // Writing only 0 for a null list brings null back after a round trip. For example, two
        // quotes write 1, 2 and then both records before the title.
        if (quote == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(quote!!.size)
            for (o in quote!!) {
                o.writeToParcel(parcel, p1)
            }
        }
        parcel.writeString(title)
        parcel.writeString(sortOrder)
        parcel.writeString(image)
    }
}
