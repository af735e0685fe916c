/*
 * Holds a phone number and the Country chosen for it, so both can travel together between screens.
 * The hand-written Parcelable flattens the Country into five fields and rebuilds it on read.
 * Writer and reader must list those fields in the same order.
 */
package com.obrazo.obrazo.models.blog

import android.os.Parcel
import android.os.Parcelable
import com.mukesh.countrypicker.Country

/**
 * A phone number to verify and the picked country whose dial code goes before it.
 */
class CountryDetails(val mobileNumber: String?, val country: Country) : Parcelable {
    /**
     * Reads in writeToParcel's order: number, then code, name, dial code, flag and currency. These
     * become the Country constructor's arguments in that same order.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        Country(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileNumber)
        parcel.writeString(country.code)
        parcel.writeString(country.name)
        parcel.writeString(country.dialCode)
        // flag is an int, so it is written with writeInt and read with readInt, between the string
        // fields.
        parcel.writeInt(country.flag)
        parcel.writeString(country.currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryDetails> {
        override fun createFromParcel(parcel: Parcel): CountryDetails {
            return CountryDetails(parcel)
        }

        override fun newArray(size: Int): Array<CountryDetails?> {
            return arrayOfNulls(size)
        }
    }
}
