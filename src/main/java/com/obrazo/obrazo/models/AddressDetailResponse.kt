/*
 * Gson-mapped single address with an id, value text, an error (also read from fault) and a
 * message, parcelled in that same field order. isActiveAddress is declared outside the
 * constructor, so the data class equals and copy ignore it, it is never parcelled, and a rebuilt
 * instance starts false.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressDetailResponse(
    @SerializedName("address_id") var addressId: String? = "",
    @SerializedName("value") var value: String?,
    @SerializedName("error", alternate = ["fault"]) var error: Int = 0,
    @SerializedName("message") var message: String? = ""
) : Parcelable {

    var isActiveAddress: Boolean = false

    /**
     * Read order must match writeToParcel: string, string, int, string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressId)
        parcel.writeString(value)
        parcel.writeInt(error)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressDetailResponse> {
        override fun createFromParcel(parcel: Parcel): AddressDetailResponse {
            return AddressDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddressDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
