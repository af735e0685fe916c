/*
 * Wraps a manufacturers payload with an error code and a message, parsed by Gson and made
 * Parcelable by hand. When reading JSON, Gson also accepts the keys celebrityData and fault in
 * place of manufacturers and error. The parcel layout is a presence int, the Manufacturers data if
 * present, the error int and then the message string. createFromParcel reads them in that order
 * through left-to-right argument evaluation.
 */
package com.obrazo.obrazo.models.productList.brandProducts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ProductResponse(

        @SerializedName(value = "manufacturers", alternate = arrayOf("celebrityData"))
        val manufacturers: Manufacturers? = null,

        @SerializedName(value = "error",alternate = arrayOf("fault"))
        val error: Int = 0,

        @SerializedName(value = "message")
        val message: String? = null

) : Parcelable{

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The property is copied to a local val so that the null check smart-casts it.
                val manufacturers = this.manufacturers
                // presence flag, then the manufacturers data
                if (manufacturers == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        manufacturers.writeToParcel(parcel, flags)
                }
                parcel.writeInt(error)
                parcel.writeString(message)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductResponse> {
                override fun createFromParcel(parcel: Parcel): ProductResponse {
                        // A nonzero flag hands the parcel to the creator that parcelableCreator
                        // finds for Manufacturers. That creator must consume exactly what
                        // Manufacturers.writeToParcel wrote, or the error and message reads that
                        // follow start at the wrong position.
                        return ProductResponse(
                                if (parcel.readInt() == 0) null else parcelableCreator<Manufacturers>().createFromParcel(parcel),
                                parcel.readInt(),
                                parcel.readString())
                }

                override fun newArray(size: Int): Array<ProductResponse?> {
                        return arrayOfNulls(size)
                }
        }

}
