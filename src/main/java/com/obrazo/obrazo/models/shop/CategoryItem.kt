/*
 * Holds one shop category that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The secondary constructor reads the fields in exactly the order
 * writeToParcel writes them, so adding, removing or reordering a property means changing both
 * sides together. Nested ChildrenItem entries are written inline through their own writeToParcel
 * and rebuilt through ChildrenItem.CREATOR, so the child layout becomes part of this class's
 * layout.
 */
package com.obrazo.obrazo.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The path property accepts either the path or the category_id JSON key, while image is filled
 * from image_desc and the image key lands in orginalImage.
 */
class CategoryItem(
    @SerializedName(value = "path", alternate = ["category_id"])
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
    @SerializedName("column")
    var column: String? = "",
    @SerializedName("icon")
    var icon: String? = "",
) : Parcelable {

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
                repeat(size) { add(ChildrenItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    /**
     * For a category with two children, the stream gets marker 1, size 2, and then each child's
     * full field sequence before thumb is written.
     */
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
        parcel.writeString(column)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(parcel: Parcel): CategoryItem {
            return CategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<CategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
