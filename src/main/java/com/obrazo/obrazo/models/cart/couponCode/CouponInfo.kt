/*
 * Models coupon details from a JSON reply, with each of its thirteen fields kept as a nullable
 * string under its Gson key, and lets them travel in a Parcel. The Parcel constructor reads the
 * strings back purely by position, in the exact order writeToParcel writes them. Adding, removing
 * or reordering a field means changing both lists together, or values land in the wrong
 * properties.
 */
package com.obrazo.obrazo.models.cart.couponCode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CouponInfo(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("discount")
	val discount: String? = null,

	@field:SerializedName("date_end")
	val dateEnd: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("date_added")
	val dateAdded: String? = null,

	@field:SerializedName("total")
	val total: String? = null,

	@field:SerializedName("date_start")
	val dateStart: String? = null,

	@field:SerializedName("coupon_id")
	val couponId: String? = null,

	@field:SerializedName("shipping")
	val shipping: String? = null,

	@field:SerializedName("uses_total")
	val usesTotal: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("uses_customer")
	val usesCustomer: String? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Parcelable {
	/**
	 * Positional: the first readString fills code and the thirteenth fills status, and a field
	 * written as null reads back as null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()) {
	}

	/**
	 * Every field goes out as one string, null included, so the reader needs no presence flags of
	 * its own.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(discount)
		parcel.writeString(dateEnd)
		parcel.writeString(type)
		parcel.writeString(dateAdded)
		parcel.writeString(total)
		parcel.writeString(dateStart)
		parcel.writeString(couponId)
		parcel.writeString(shipping)
		parcel.writeString(usesTotal)
		parcel.writeString(name)
		parcel.writeString(usesCustomer)
		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * CouponResponse calls this creator directly to rebuild its nested coupon info from the same
	 * Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<CouponInfo> {
		override fun createFromParcel(parcel: Parcel): CouponInfo {
			return CouponInfo(parcel)
		}

		override fun newArray(size: Int): Array<CouponInfo?> {
			return arrayOfNulls(size)
		}
	}
}
