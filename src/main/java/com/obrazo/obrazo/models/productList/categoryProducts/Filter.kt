/*
 * Holds one filter's id and name, and parcels them as an int followed by a string that CREATOR
 * reads back in the same order.
 */
package com.obrazo.obrazo.models.productList.categoryProducts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("filter_id")
    var id: Int,

    var name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            return Filter(
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }

    }
}
