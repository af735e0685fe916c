/*
 * Holds the reply to adding a wishlist item. Gson fills it from JSON keys, and error is accepted
 * under either error or fault. It also moves through an Android Parcel, where createFromParcel
 * reads the fields in exactly the order writeToParcel writes them.
 */
package com.obrazo.obrazo.models.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddToWishlistResponse(
    @SerializedName("total")
    var total: String?=null,

    @SerializedName("wishlist_status")
    var isWishlistStatus: Boolean=false,

    @SerializedName("message")
    var message: String?=null,

    @SerializedName(value = "error", alternate = ["fault"])
    var error: Int=0,

    @SerializedName("TotalWishlist")
    var totalWishlist: Int? = 0
):Parcelable{
    companion object CREATOR : Parcelable.Creator<AddToWishlistResponse> {
        override fun createFromParcel(parcel: Parcel): AddToWishlistResponse {
            // Kotlin evaluates constructor arguments left to right, so the reads follow the write
            // order. A flag of 0 yields a null totalWishlist; otherwise the next int is read, so
            // flag 1 then 3 gives 3.
            return AddToWishlistResponse(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())
            }

        override fun newArray(size: Int): Array<AddToWishlistResponse?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total)
        // Booleans travel as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isWishlistStatus) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(error)
        // A presence flag is written before the nullable value
        val totalWishlist = totalWishlist
        if (totalWishlist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalWishlist)
        }
    }
}
