/*
 * Holds a named filter group with its list of Filter entries, and parcels it as id, then name,
 * then the list. The list is written as a presence flag, a count and each Filter's own fields.
 * createFromParcel rebuilds it as an ArrayList by reading that count and calling Filter's creator
 * once per entry.
 */
package com.obrazo.obrazo.models.productList.categoryProducts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterGroup(
    @SerializedName("filter_group_id")
    var filterGroupId: Int,

    var name: String?,

    @SerializedName("filter")
    var filters: List<Filter>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FilterGroup> {
        override fun createFromParcel(parcel: Parcel): FilterGroup {
            return FilterGroup(
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<Filter>().apply {
                                repeat(parcel.readInt()) {
                                        add(
                                        Filter.createFromParcel(
                                        parcel
                                )
                                )
                                }
                        }
            )
        }

        override fun newArray(size: Int): Array<FilterGroup?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filterGroupId)
        parcel.writeString(name)
        if (filters == null) {
                parcel.writeInt(0)
        } else {
                parcel.writeInt(1)
                parcel.writeInt(filters?.size ?: 0)
                filters?.forEach{
                        item->item.writeToParcel(parcel, flags)
                }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
