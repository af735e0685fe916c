/*
 * Represents a nested category node that Gson fills from JSON and that can be parceled. It holds
 * children of its own type, so whole subtrees are written and read recursively. Reading and
 * writing must keep the same field order. The children block and the isSelected block are each led
 * by a presence marker. The isSelected, isPartialSelect and isExpanded properties carry selection
 * and expansion state alongside the parsed data.
 */
package com.obrazo.obrazo.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChildrenItem(
    @SerializedName("path")
    var path: String? = "",
    @SerializedName("image")
    private val orginalImage: String? = "",
    @SerializedName("image_desc")
    var image: String? = null,
    @SerializedName("children")
    var children: ArrayList<ChildrenItem>? = arrayListOf(),
    @SerializedName("thumb")
    var thumb: String? = "",
    @SerializedName("name")
    var name: String? = "",
    var isSelected: Boolean? = false,
    @SerializedName("column")
    var column: String? = "",
    @SerializedName("icon")
    var icon: String? = "",
) : Parcelable {
    /**
     * Because this and isExpanded are declared outside the primary constructor, neither is
     * parceled, and both come back false after unparceling.
     */
    var isPartialSelect: Boolean = false
    var isExpanded: Boolean = false

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a 0 marker means no list, otherwise the size follows and then the items
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<ChildrenItem>(size).apply {
                // Each nested child reads its own marker, size and items, so a subtree of any
                // depth is consumed in a single pass through the parcel.
                repeat(size) { add(CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(orginalImage)
        parcel.writeString(image)
        val items = children
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(thumb)
        parcel.writeString(name)
        // A null value writes only 0. True writes 1 and then 1, and false writes 1 and then 0,
        // which matches the nullable read in the constructor.
        val selected = isSelected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        parcel.writeString(column)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildrenItem> {
        override fun createFromParcel(parcel: Parcel): ChildrenItem {
            return ChildrenItem(parcel)
        }

        override fun newArray(size: Int): Array<ChildrenItem?> {
            return arrayOfNulls(size)
        }
    }
}
