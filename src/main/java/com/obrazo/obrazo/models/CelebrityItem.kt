/*
 * Holds one celebrity record whose fields Gson fills from the snake_case JSON keys, and lets it
 * cross Android component boundaries as a Parcelable. writeToParcel and createFromParcel must
 * handle the five strings in the same order, because a Parcel carries no field names.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CelebrityItem(
    @SerializedName("celebrity_code")
    val celebrityCode: String? = "",

    @SerializedName("celebrity_image")
    val celebrityImage: String? = "",

    @SerializedName("celebrity_name")
    var celebrityName: String? = "",

    @SerializedName("celebrity_id")
    val celebrityId: String? = "",

    @SerializedName("celebrity_banner")
    val celebrityBanner: String? = "",

) : Parcelable {

    /**
     * Fields go out in constructor order; null values are written too, so a nullable field
     * survives the round trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(celebrityCode)
        parcel.writeString(celebrityImage)
        parcel.writeString(celebrityName)
        parcel.writeString(celebrityId)
        parcel.writeString(celebrityBanner)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CelebrityItem> {
        /**
         * Reads positionally into the constructor, so adding or reordering a field means changing
         * both this and writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): CelebrityItem {
            return CelebrityItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CelebrityItem?> {
            return arrayOfNulls(size)
        }
    }
}
