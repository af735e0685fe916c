/*
 * Holds a popup and a thumb string for a product image, filled by Gson and passable as a
 * Parcelable. writeToParcel writes popup then thumb, and CREATOR reads two strings in that same
 * order. Swapping either side would swap the two fields.
 */
package com.obrazo.obrazo.models.productDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class ImagesItem(
    @SerializedName("popup")
    var popup: String? = "",

    @SerializedName("thumb")
    var thumb: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImagesItem> {
            override fun createFromParcel(parcel: Parcel): ImagesItem {
                return parcel.run {
                    ImagesItem(
                       parcel.readString(),
                        parcel.readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<ImagesItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored because both fields are plain strings.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(popup)
        parcel.writeString(thumb)
    }
}
