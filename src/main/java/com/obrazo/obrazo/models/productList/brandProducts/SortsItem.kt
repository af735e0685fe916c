package com.obrazo.obrazo.models.productList.brandProducts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One sort choice of a product list: its label (text), the sort key sent back (value, e.g.
 * p.price) and the direction (order, ASC or DESC).
 */
data class SortsItem(
        @SerializedName("text") var text: String? = null,
        @SerializedName("value") var value: String? = null,
        @SerializedName("order") var order: String? = null
) : Parcelable {

    /**
     * createFromParcel reads these fields back in the same order (text, value, order), so the two
     * lists must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(value)
        parcel.writeString(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortsItem> {
        override fun createFromParcel(parcel: Parcel): SortsItem {
            // A null field survives the round trip, because readString gives back null for a
            // string written as null.
            return SortsItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SortsItem?> {
            return arrayOfNulls(size)
        }
    }
}
