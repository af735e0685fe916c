package com.obrazo.obrazo.models.orderDetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One total line of an order, e.g. "Sub-Total" with its formatted price.
 */
data class TotalsItem(
	@field:SerializedName("title")
	var title: String? = "",

	@field:SerializedName("text")
	var text: String? = ""
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(text)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TotalsItem> {
		override fun createFromParcel(parcel: Parcel): TotalsItem {
			return TotalsItem(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<TotalsItem?> {
			return arrayOfNulls(size)
		}
	}
}
