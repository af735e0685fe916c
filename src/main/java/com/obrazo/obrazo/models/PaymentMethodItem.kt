/*
 * Holds one payment option that Gson fills from JSON through the SerializedName keys, and lets it
 * pass between Android components as a Parcelable. Because a Parcel stores values without field
 * names, writeToParcel and the Parcel constructor must handle the properties in the same order.
 * The six strings come first, then the nullable flag.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentMethodItem(

	@field:SerializedName("code")
	var code: String? = "",

	@field:SerializedName("terms")
	var terms: String? = "",

	@field:SerializedName("title")
	var title: String? = "",

	@field:SerializedName("titleName")
	var titleName: String? = "",

	@field:SerializedName("sort_order")
	var sortOrder: String? = "",

	@field:SerializedName("image")
	var image: String? = "",

	@field:SerializedName("isPostPayment")
	var isPostPayment: Boolean? = false
) : Parcelable {
	/**
	 * The last argument reads a presence flag and reads the boolean only when that flag is
	 * nonzero. For example, the ints 1,0 give false, and a single 0 gives null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(terms)
		parcel.writeString(title)
		parcel.writeString(titleName)
		parcel.writeString(sortOrder)
		parcel.writeString(image)
		// A presence flag precedes the nullable boolean value
		val isPostPayment = isPostPayment
		if (isPostPayment == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isPostPayment) 1 else 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android looks up this object by the name CREATOR to rebuild instances. PaymentMethods also
	 * calls it for each non-null entry of its list.
	 */
	companion object CREATOR : Parcelable.Creator<PaymentMethodItem> {
		override fun createFromParcel(parcel: Parcel): PaymentMethodItem {
			return PaymentMethodItem(parcel)
		}

		override fun newArray(size: Int): Array<PaymentMethodItem?> {
			return arrayOfNulls(size)
		}
	}
}
