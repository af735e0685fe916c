/*
 * Carries the optional message string under the reward key, and parcels it as a single string that
 * the private constructor reads back.
 */
package com.obrazo.obrazo.models.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Reward(
        @SerializedName("message")
        var message: String? = ""): Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR gives the class the static CREATOR field Android uses to rebuild
     * it.
     */
    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            return Reward(parcel)
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }
}
