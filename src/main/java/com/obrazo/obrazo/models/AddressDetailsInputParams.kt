/*
 * Parcelable settings for address entry: book type, checkout type, coordinates and an optional
 * android.location.Address. Both enums travel as their constant names and are rebuilt with
 * valueOf. The default Address takes the device locale current when the object is built.
 */
package com.obrazo.obrazo.models

import android.location.Address
import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class AddressDetailsInputParams(
    var addressBookType: AddressBookType = AddressBookType.Normal,
    var checkoutType: CheckoutType = CheckoutType.Guest,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: Address? = Address(Locale.getDefault())
): Parcelable {
    constructor(parcel: Parcel) : this(
        AddressBookType.valueOf(parcel.readString()!!),
        CheckoutType.valueOf(parcel.readString()!!),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readParcelable<Address>(AddressDetailsInputParams::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressBookType.name)
        parcel.writeString(checkoutType.name)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeParcelable(address, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressDetailsInputParams> {
        override fun createFromParcel(parcel: Parcel): AddressDetailsInputParams {
            return AddressDetailsInputParams(parcel)
        }

        override fun newArray(size: Int): Array<AddressDetailsInputParams?> {
            return arrayOfNulls(size)
        }
    }
}
