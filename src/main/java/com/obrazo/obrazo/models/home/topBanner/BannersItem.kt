/*
 * Holds one banner's image, link, title and type strings, filled by Gson, and parcels them as four
 * strings in a row. BannerResponse calls both parcel methods for each item in its list.
 */
package com.obrazo.obrazo.models.home.topBanner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannersItem(

	@field:SerializedName("image")
	var image: String? = null,

	@field:SerializedName("link")
	var link: String? = null,

	@field:SerializedName("title")
	var title: String? = null,

	@field:SerializedName("type")
	var type: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	/**
	 * The strings carry no tags, so any change of order here must be made in the Parcel
	 * constructor too, or values would land in the wrong properties.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(image)
		parcel.writeString(link)
		parcel.writeString(title)
		parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BannersItem> {
		override fun createFromParcel(parcel: Parcel): BannersItem {
			return BannersItem(parcel)
		}

		override fun newArray(size: Int): Array<BannersItem?> {
			return arrayOfNulls(size)
		}
	}
}
