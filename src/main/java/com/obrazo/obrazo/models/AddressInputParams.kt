/*
 * Parcelable address-entry settings with nullable coordinates and no Address object. Each
 * coordinate is written as a flag, either 1 followed by the double or 0 alone for null. The
 * constructor reads that flag first to decide whether a double follows.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable

class AddressInputParams(
    var addressBookType: AddressBookType = AddressBookType.Normal,
    var checkoutType: CheckoutType = CheckoutType.Guest,
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0
): Parcelable {
    constructor(parcel: Parcel) : this(
        AddressBookType.valueOf(parcel.readString()!!),
        CheckoutType.valueOf(parcel.readString()!!),
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readDouble(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressBookType.name)
        dest.writeString(checkoutType.name)
        latitude?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run { dest.writeInt(0) }
        longitude?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run { dest.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<AddressInputParams> {
        override fun createFromParcel(parcel: Parcel): AddressInputParams {
            return AddressInputParams(parcel)
        }

        override fun newArray(size: Int): Array<AddressInputParams?> {
            return arrayOfNulls(size)
        }
    }
}
