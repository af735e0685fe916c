/*
 * Gson-mapped address list reply that can also be written to and rebuilt from an Android Parcel.
 * Fields go in one fixed order: error, message, default, then a presence flag, an item count and
 * each AddressItem in turn. Reading and writing must keep that same order, or every later field is
 * misread.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable
import com.obrazo.obrazo.models.wishlist.AddressItem
import com.google.gson.annotations.SerializedName

class AddressDataResponse(
    @SerializedName("error", alternate = ["fault"]) var error: Int = 0,
    @SerializedName("message") var message: String? = "",
    @SerializedName("default") var default: String? = "",
    var addressData: ArrayList<AddressItem>? = arrayListOf()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        // Presence flag, then item count, then the items themselves
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<AddressItem>(size)
            var i = 0
            // Reads exactly size items, so a null list comes back as null rather than as an empty
            // list, matching writeToParcel.
            while (i != size) {
                list.add(AddressItem.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(error)
        parcel.writeString(message)
        parcel.writeString(default)
        // The local copy lets the null check smart-cast, which a mutable var property does not
        // allow.
        val addressData = addressData
        if (addressData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressData.size)
            for (item in addressData) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up a Parcelable's creator by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<AddressDataResponse> {
        override fun createFromParcel(parcel: Parcel): AddressDataResponse {
            return AddressDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddressDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
