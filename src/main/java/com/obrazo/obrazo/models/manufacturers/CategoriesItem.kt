/*
 * Groups manufacturers under a category name from JSON, plus an isExpanded flag that has no
 * serialized name and defaults to true. The parcel layout is the name, then the flag as an int,
 * then the manufacturer list. ManufacturerItem writes and reads each item in that list.
 */
package com.obrazo.obrazo.models.manufacturers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoriesItem(

	@field:SerializedName("name")
	var name: String? = "",

	var isExpanded: Boolean = true,

	@field:SerializedName("manufacturer")
	var manufacturer: ArrayList<ManufacturerItem>? = ArrayList()
) : Parcelable {
	/**
	 * Values come back exactly as written, so a null manufacturer list stays null rather than
	 * becoming the empty default.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readInt() != 0,
		// list is stored as a presence flag, then its size and the items
		if (parcel.readInt() == 0) null else {
			val size = parcel.readInt()
			ArrayList<ManufacturerItem>(size).apply {
				repeat(size) { add(ManufacturerItem.createFromParcel(parcel)) }
			}
		}
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		// The Boolean is stored as 1 or 0, and the constructor reads any nonzero value as true.
		parcel.writeInt(if (isExpanded) 1 else 0)
		manufacturer?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			for (item in it) {
				item.writeToParcel(parcel, flags)
			}
		} ?: parcel.writeInt(0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CategoriesItem> {
		override fun createFromParcel(parcel: Parcel): CategoriesItem {
			return CategoriesItem(parcel)
		}

		override fun newArray(size: Int): Array<CategoriesItem?> {
			return arrayOfNulls(size)
		}
	}
}
