/*
 * Holds a banner-list response that Gson fills from JSON keys, and flattens it into an Android
 * Parcel. writeToParcel and the Parcel constructor must use the same order: status, error,
 * message, then the banner list. Each banner in the list is written and read by BannersItem's own
 * parcel methods.
 */
package com.obrazo.obrazo.models.home.topBanner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson sets error from the "error" key or, failing that, "fault". Missing keys leave the defaults
 * of null and 0.
 */
data class BannerResponse(

	@field:SerializedName("banner_status")
	var bannerStatus: String? = null,

	@SerializedName(value = "error", alternate = ["fault"])
	var error: Int = 0,

	@field:SerializedName("message")
	var message: String? = null,

	@field:SerializedName("banners")
	var banners: ArrayList<BannersItem>? = null
) : Parcelable{
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readInt(),
		parcel.readString(),
		// list is stored as a presence flag, then its size and the items
		if (parcel.readInt() == 0) null else {
			val size = parcel.readInt()
			// For example, two banners are written as 1, 2 and then two item records, so reading
			// them back sizes the list to 2 and reads exactly two items.
			ArrayList<BannersItem>(size).apply {
				repeat(size) { add(BannersItem.createFromParcel(parcel)) }
			}
		}
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(bannerStatus)
		parcel.writeInt(error)
		parcel.writeString(message)
		// A null list writes only 0 and reads back as null. An empty list writes 1 then 0 and
		// reads back as an empty list.
		banners?.let {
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

	companion object CREATOR : Parcelable.Creator<BannerResponse> {
		override fun createFromParcel(parcel: Parcel): BannerResponse {
			return BannerResponse(parcel)
		}

		override fun newArray(size: Int): Array<BannerResponse?> {
			return arrayOfNulls(size)
		}
	}
}
