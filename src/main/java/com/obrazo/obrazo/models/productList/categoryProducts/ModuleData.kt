/*
 * Holds a path, a list of category strings and a list of filter groups, and is the part of the
 * reply that nests FilterGroup and, through it, Filter. writeToParcel writes the three values in
 * order, and createFromParcel reads them in the same order. The group list is framed by a presence
 * flag and a count.
 */
package com.obrazo.obrazo.models.productList.categoryProducts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ModuleData(

    @SerializedName("path")
    var path: String? = null,

    @SerializedName("filter_category")
    var filterCategory: List<String>? = null,

    @SerializedName("filter_groups")
    var filterGroups: List<FilterGroup>? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        // writeStringList encodes a null list as a length of -1, which createStringArrayList turns
        // back into null, so this list needs no separate flag.
        parcel.writeStringList(filterCategory)
        if (filterGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filterGroups?.size ?: 0)
            filterGroups?.forEach{
                item->item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModuleData> {
        override fun createFromParcel(parcel: Parcel): ModuleData {
            return ModuleData(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else ArrayList<FilterGroup>().apply {
                                repeat(parcel.readInt()) {
                                        add(
                                        FilterGroup.createFromParcel(
                                        parcel
                                )
                                )
                                }
                        }
            )
        }

        override fun newArray(size: Int): Array<ModuleData?> {
            return arrayOfNulls(size)
        }
    }
}
