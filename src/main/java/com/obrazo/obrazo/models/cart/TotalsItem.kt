/*
 * Holds one line of the cart totals as a text and title pair, and parcels the two strings in a
 * fixed order. As a data class it compares by both values.
 */
package com.obrazo.obrazo.models.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TotalsItem(
        @SerializedName("text")
        var text: String? = "",

        @SerializedName("title")
        var title: String? = "") : Parcelable {
    /**
     * text is read before title because writeToParcel writes text first; swapping one side alone
     * would swap the two values.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalsItem> {
        override fun createFromParcel(parcel: Parcel): TotalsItem {
            return TotalsItem(parcel)
        }

        override fun newArray(size: Int): Array<TotalsItem?> {
            return arrayOfNulls(size)
        }
    }

}
