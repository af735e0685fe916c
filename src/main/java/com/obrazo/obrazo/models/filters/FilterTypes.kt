/*
 * Lists the filter kinds and ties each one, through SerializedName, to the JSON string that Gson
 * reads and writes for it. A constant is parcelled as its name string.
 */
package com.obrazo.obrazo.models.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class FilterTypes : Parcelable {
    @SerializedName("multi_selection_alphabet")
    MultiSelectionAlphabet,

    @SerializedName("multi_selection")
    MultiSelection,

    @SerializedName("tags_selection")
    TagsSelection,

    @SerializedName("multi_selection_nested")
    MultiSelectionNested,

    @SerializedName("range_selection")
    RangeSelection;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FilterTypes> {
        override fun createFromParcel(parcel: Parcel): FilterTypes {
            // valueOf throws IllegalArgumentException if the string names no constant, and a null
            // string fails on the non-null assertion.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FilterTypes?> {
            return arrayOfNulls(size)
        }

    }
}
