/*
 * Wraps the result of a coupon request, holding an error number, a message and optional CouponInfo
 * read by Gson from JSON. It parcels the three in order, placing CouponInfo's own strings after a
 * presence flag.
 */
package com.obrazo.obrazo.models.cart.couponCode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills error from either an "error" or a "fault" key.
 */
class CouponResponse(

	@field:SerializedName(value = "error", alternate = ["fault"])
	val error: Int=0,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("coupon_info")
	val couponInfo: CouponInfo? = null
) : Parcelable {
	/**
	 * Mirrors writeToParcel: an int, then a string, then a flag where 0 means no coupon info and
	 * any other value means its strings follow.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else CouponInfo.CREATOR.createFromParcel(parcel)) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(error)
		parcel.writeString(message)
		// Presence flag, then the coupon info itself when present
		if (couponInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			couponInfo.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CouponResponse> {
		override fun createFromParcel(parcel: Parcel): CouponResponse {
			return CouponResponse(parcel)
		}

		override fun newArray(size: Int): Array<CouponResponse?> {
			return arrayOfNulls(size)
		}
	}
}
