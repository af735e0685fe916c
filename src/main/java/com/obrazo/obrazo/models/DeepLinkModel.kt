/*
 * Carries deep-link data that Gson reads from snake_case JSON keys, and passes it between Android
 * components as a Parcelable. writeToParcel flattens the ten fields in a fixed order, and the
 * CREATOR rebuilds an instance by reading them back in that same order. Null string fields survive
 * the round trip.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeepLinkModel(
    @SerializedName("deep_link_type")
    var deepLinkType: Int = 0,

    @SerializedName("id")
    var id: String? = "",

    @SerializedName("image_link1")
    var imageLink1: String? = "",

    @SerializedName("image_link2")
    var imageLink2: String? = "",

    @SerializedName("image_link3")
    var imageLink3: String? = "",

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("promo_code")
    var promoCode: String? = "",

    @SerializedName("celebrity_id")
    var celebrityId: String? = "",

    @SerializedName("name_ar")
    var nameAr: String? = "",

    @SerializedName("name_en")
    var nameEn: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here is the wire format: createFromParcel reads in exactly this sequence, so
     * adding or reordering a field means changing both methods together, or every later value
     * lands in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deepLinkType)
        parcel.writeString(id)
        parcel.writeString(imageLink1)
        parcel.writeString(imageLink2)
        parcel.writeString(imageLink3)
        parcel.writeString(title)
        parcel.writeString(promoCode)
        parcel.writeString(celebrityId)
        parcel.writeString(nameAr)
        parcel.writeString(nameEn)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLinkModel> {
            override fun createFromParcel(parcel: Parcel): DeepLinkModel {
                return DeepLinkModel(
                    deepLinkType = parcel.readInt(),
                    id = parcel.readString(),
                    imageLink1 = parcel.readString(),
                    imageLink2 = parcel.readString(),
                    imageLink3 = parcel.readString(),
                    title = parcel.readString(),
                    promoCode = parcel.readString(),
                    celebrityId = parcel.readString(),
                    nameAr = parcel.readString(),
                    nameEn = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeepLinkModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
