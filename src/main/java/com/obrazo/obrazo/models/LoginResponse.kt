/*
 * Holds a JSON object parsed by Gson and makes it Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. The nested profile is
 * preceded by an int marker, 0 for null and 1 for present. The error field is read from either the
 * "error" or the "fault" key.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("store_id") var storeId: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("firstname") var firstname: String? = null,
    @SerializedName("partner") var partner: Int = 0,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("cart_total") var cartTotal: String? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("lastname") var lastname: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("celebrity") var celebrityLoginProfile: CelebrityLoginProfile ?= null,

    @SerializedName(value = "error", alternate = ["fault"])
    var error: Int = 0,


    @SerializedName("message") var message: String? = null
) : Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in exactly this
     * order. Adding, removing or reordering a field here must be done there as well, or every
     * later read shifts and returns wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeString(image)
        parcel.writeString(firstname)
        parcel.writeInt(partner)
        parcel.writeString(phone)
        parcel.writeString(cartTotal)
        parcel.writeString(customerId)
        parcel.writeString(email)
        parcel.writeString(lastname)
        parcel.writeString(status)
        // The 0/1 marker tells the reader whether profile data follows. Without it, a null profile
        // could not be told apart from the next field.
        if (celebrityLoginProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable class property after a
            // null check.
            celebrityLoginProfile!!.writeToParcel(parcel, flags)
        }

        parcel.writeInt(error)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    /**
     * It is named CREATOR because Android looks up that exact static field to rebuild
     * LoginResponse objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse = LoginResponse(
            storeId = parcel.readString(),
            image = parcel.readString(),
            firstname = parcel.readString(),
            partner = parcel.readInt(),
            phone = parcel.readString(),
            cartTotal = parcel.readString(),
            customerId = parcel.readString(),
            email = parcel.readString(),
            lastname = parcel.readString(),
            status = parcel.readString(),
            celebrityLoginProfile = if (parcel.readInt() == 0) null else CelebrityLoginProfile.CREATOR.createFromParcel(parcel),
            error = parcel.readInt(),
            message = parcel.readString()
        )

        /**
         * Returns a null-filled array of the requested size for typed-array unparceling.
         */
        override fun newArray(size: Int): Array<LoginResponse?> = arrayOfNulls(size)
    }
}
