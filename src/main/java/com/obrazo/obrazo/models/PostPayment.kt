/*
 * Holds the cancel, success and payment URL strings returned after an order is placed. It writes
 * them to a Parcel in that fixed order, and CREATOR reads them back in the same order.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostPayment(
    @SerializedName("cancel")
    val cancel: String = "",
    @SerializedName("success")
    val success: String = "",
    @SerializedName("url")
    val url: String = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancel)
        parcel.writeString(success)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostPayment> {
        override fun createFromParcel(parcel: Parcel): PostPayment {
            // Each !! relies on the fields being non-null Strings, so writeToParcel never writes a
            // null entry.
            return PostPayment(
                cancel = parcel.readString()!!,
                success = parcel.readString()!!,
                url = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PostPayment?> {
            return arrayOfNulls(size)
        }
    }
}
