/*
 * Reward history entry mapped from JSON that can be passed between Android components as a
 * Parcelable, with every field held as a nullable string.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RewardDataItem(
        @SerializedName("date_added") val dateAdded: String? = "",
        @SerializedName("description") val description: String? = "",
        @SerializedName("order_id") val orderId: String? = "",
        @SerializedName("points") val points: String? = ""
): Parcelable
{
	// Reads the four strings in the same order that writeToParcel writes them, so changing one
	// order without the other shifts values into the wrong fields.
	constructor (parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
	)


	override fun writeToParcel(parcel: Parcel, flags: Int)
	{
		parcel.writeString(dateAdded)
		parcel.writeString(description)
		parcel.writeString(orderId)
		parcel.writeString(points)

	}

	override fun describeContents(): Int
	{
		return 0
	}


	// The companion is named CREATOR so that Android can find it when rebuilding items from a
	// parcel.
	companion object CREATOR : Parcelable.Creator<RewardDataItem>
	{
		override fun createFromParcel(parcel: Parcel): RewardDataItem
		{
			return RewardDataItem(parcel)
		}

		override fun newArray(size: Int): Array<RewardDataItem?>
		{
			return arrayOfNulls(size)
		}
	}
}
