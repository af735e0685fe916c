/*
 * Checkout total line that Gson fills from JSON and that can be passed in a Bundle through a
 * hand-written Parcelable. writeToParcel and createFromParcel must keep the same order (code,
 * title, value), or the fields are read back into the wrong places.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One checkout total line, e.g. code "shipping" or "total", with its amount.
 */
data class TotalItem(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("value")
    var value: Double? = 0.0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        // writeValue keeps a null value apart from 0.0. readValue returns the value boxed, hence
        // the cast to Double? when reading.
        parcel.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<TotalItem> {
        override fun createFromParcel(parcel: Parcel): TotalItem {
            return TotalItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Double::class.java.classLoader) as Double?
            )
        }

        override fun newArray(size: Int): Array<TotalItem?> {
            return arrayOfNulls(size)
        }
    }
}
