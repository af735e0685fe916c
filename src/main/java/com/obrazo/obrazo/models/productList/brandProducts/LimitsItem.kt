/*
 * Pairs a text with a value, both nullable strings parsed by Gson. It is copied through a Parcel
 * as two strings in a fixed order.
 */
package com.obrazo.obrazo.models.productList.brandProducts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LimitsItem(
        @SerializedName("text") var text: String? = null,
        @SerializedName("value") var value: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LimitsItem> {
        override fun createFromParcel(parcel: Parcel): LimitsItem {
            // The reads must follow the write order, text first and then value. Kotlin evaluates
            // the arguments left to right.
            return LimitsItem(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<LimitsItem?> {
            return arrayOfNulls(size)
        }
    }

}
