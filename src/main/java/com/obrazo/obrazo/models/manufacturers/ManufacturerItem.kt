/*
 * Holds a manufacturer's id, name and image from JSON, plus an isSelected flag that has no
 * serialized name. It parcels the three strings followed by the flag, and CategoriesItem calls
 * these methods for each entry in its list.
 */
package com.obrazo.obrazo.models.manufacturers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ManufacturerItem(

	@field:SerializedName("manufacturer_id")
	var manufacturerId: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("image")
	var image: String? = null,

	var isSelected: Boolean? = false
) : Parcelable {
	/**
	 * Because isSelected is nullable, it is read as a presence int and then a value int. For
	 * example, false is 1, 0, while null is a single 0 and reads back as null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(manufacturerId)
		parcel.writeString(name)
		parcel.writeString(image)
		// The write order must match the constructor: the three strings first, then the flag pair.
		isSelected?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (isSelected!!)1 else 0)
		} ?: parcel.writeInt(0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ManufacturerItem> {
		override fun createFromParcel(parcel: Parcel): ManufacturerItem {
			return ManufacturerItem(parcel)
		}

		override fun newArray(size: Int): Array<ManufacturerItem?> {
			return arrayOfNulls(size)
		}
	}
}
