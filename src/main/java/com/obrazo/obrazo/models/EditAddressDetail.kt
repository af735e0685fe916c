/*
 * Carries an address-edit reply parsed by Gson, taking the error code from "error" or "fault". It
 * passes the reply between Android components as a Parcelable, writing and reading its fields in
 * one fixed order.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EditAddressDetail(
        @SerializedName("store_country_id")
        var storeCountryId: String,
        @SerializedName(value = "error", alternate = ["fault"])
        var error: Int,
        @SerializedName("message")
        var message: String,
        @SerializedName("data")
        var data: EditAddressData): Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.storeCountryId)
        dest.writeInt(this.error)
        dest.writeString(this.message)
        // The nested data writes into this same parcel, so the creator must read it last.
        this.data.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<EditAddressDetail> {
        /**
         * Reads fields in the order writeToParcel wrote them; !! throws if a string comes back
         * null.
         */
        override fun createFromParcel(parcel: Parcel): EditAddressDetail {
            return EditAddressDetail(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    EditAddressData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int):  Array<EditAddressDetail?> {
            return arrayOfNulls(size)
        }
    }

}
