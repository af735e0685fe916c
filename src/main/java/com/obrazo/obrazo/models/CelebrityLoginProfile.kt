/*
 * Carries the celebrity login profile that Gson parses from JSON, and parcels it as four strings
 * in declaration order. Unparceling expects every string to be present.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CelebrityLoginProfile(
    @SerializedName("celebrity_code")
    val celebrityCode: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("celebrity_id")
    val celebrityId: String = "",

    @SerializedName("branch_url")
    val branchUrl: String = ""


) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(celebrityCode)
        parcel.writeString(name)
        parcel.writeString(celebrityId)
        parcel.writeString(branchUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CelebrityLoginProfile> {
        override fun createFromParcel(parcel: Parcel): CelebrityLoginProfile {
            // Each read is forced non-null with !!, so a null string in the parcel makes this
            // throw NullPointerException rather than fall back to the empty-string defaults.
            return CelebrityLoginProfile(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CelebrityLoginProfile?> {
            return arrayOfNulls(size)
        }
    }
}
