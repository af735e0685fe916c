/*
 * One order-history entry with a date, comment and status parsed by Gson, plus two flags that have
 * no SerializedName annotation, all packed into a Parcel. Each flag travels as an int, 1 for true
 * and 0 for false.
 */
package com.obrazo.obrazo.models.orderDetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HistoriesItem(

	@field:SerializedName("date_added")
	val dateAdded: String? = "",

	@field:SerializedName("comment")
	val comment: String? = "",

	@field:SerializedName("status")
	val status: String? = "",

	val isChecked: Boolean = true,
	val isChoosed: Boolean = false
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt() != 0,
		parcel.readInt() != 0
	) {
	}

	/**
	 * This order is the wire format: if two of the strings were swapped, reading would still
	 * succeed but put the values in the wrong fields.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(dateAdded)
		parcel.writeString(comment)
		parcel.writeString(status)
		parcel.writeInt(if (isChecked) 1 else 0)
		parcel.writeInt(if (isChoosed) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<HistoriesItem> {
		override fun createFromParcel(parcel: Parcel): HistoriesItem {
			return HistoriesItem(parcel)
		}

		override fun newArray(size: Int): Array<HistoriesItem?> {
			return arrayOfNulls(size)
		}
	}
}
