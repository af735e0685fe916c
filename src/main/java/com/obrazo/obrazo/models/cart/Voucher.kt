/*
 * Holds one optional message read from JSON by Gson and carries it between Android components as a
 * Parcelable, writing and reading that single string in the same slot.
 */
package com.obrazo.obrazo.models.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Voucher(@SerializedName("message") var message: String? = "") : Parcelable {
    /**
     * Reads back the one string writeToParcel wrote; a message written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Voucher> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            return Voucher(parcel)
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }
}
