/*
 * Holds a manufacturers page payload that Gson fills from the annotated JSON keys, and carries it
 * between Android components as a Parcel. The Parcel constructor reads the fields in the same
 * order that writeToParcel writes them: the heading title, then the categories list, then the
 * three text strings.
 */
package com.obrazo.obrazo.models.manufacturers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Manufacturers(
    @field:SerializedName("heading_title")
    var headingTitle: String? = null,

    @field:SerializedName("categories")
    var categories: List<CategoriesItem>? = null,

    @field:SerializedName("button_continue")
    var buttonContinue: String? = null,

    @field:SerializedName("text_index")
    var textIndex: String? = null,

    @field:SerializedName("text_empty")
    var textEmpty: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a 0 flag marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CategoriesItem.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headingTitle)
        // The property is a var, so copying it to a local val lets the compiler smart-cast it to
        // non-null for the loop below.
        val categories = categories
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            // Writing 1 before the size tells a null list apart from an empty one, so an empty
            // list writes 1 then 0 and reads back as empty, not null.
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (item in categories) {
                // Each item writes itself inline, so CategoriesItem.CREATOR must read back exactly
                // what it writes here, or the strings that follow shift.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(buttonContinue)
        parcel.writeString(textIndex)
        parcel.writeString(textEmpty)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Manufacturers> {
        override fun createFromParcel(parcel: Parcel): Manufacturers {
            return Manufacturers(parcel)
        }

        override fun newArray(size: Int): Array<Manufacturers?> {
            return arrayOfNulls(size)
        }
    }
}
