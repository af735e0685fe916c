/*
 * Holds a filter response parsed from JSON and passes it between Android components through a
 * hand-written Parcel format. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them: error, path, id, the type name, then the item list. Each nullable
 * non-string field is preceded by an int flag, 0 for null and 1 for present, so both sides must
 * change together.
 */
package com.obrazo.obrazo.models.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class FilterResponse(

    @SerializedName("error")
    val error: Int? = 0,
    @SerializedName("path")
    val path: String? = "",
    @Expose
    var id: String? = "",
    @Expose
    var filterDataType: FilterDataType? = FilterDataType.CATEGORY,
    @SerializedName("filterData")
    val filterData: ArrayList<FilterItem>? = arrayListOf(),

) : Parcelable {
    /**
     * Each readInt() == 0 check reads the presence flag, and the value is read next only when the
     * flag is 1; for example, error 5 is stored as 1, then 5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else FilterDataType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else {
            // Item count followed by each item's parcel data
            val size = parcel.readInt()
            val list = ArrayList<FilterItem>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<FilterItem>().createFromParcel(parcel))
            }
            list
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(error)
        }
        parcel.writeString(path)
        parcel.writeString(id)
        val type = filterDataType
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name, so the reading side's valueOf must find a constant
            // with exactly that name.
            parcel.writeString(type.name)
        }
        if (filterData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filterData.size)
            for (item in filterData) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterResponse> {
        override fun createFromParcel(parcel: Parcel): FilterResponse {
            return FilterResponse(parcel)
        }

        override fun newArray(size: Int): Array<FilterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
