/*
 * Wraps a shop reply made of a guest flag, an error code, a message and the top-level category
 * list, parsed by Gson and made Parcelable. Category items are written inline through
 * CategoryItem.writeToParcel and read back through CategoryItem.CREATOR. Because of this, any
 * change in CategoryItem's layout shifts every field read after the list here.
 */
package com.obrazo.obrazo.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The error code is taken from either the error or the fault JSON key.
 */
data class ShopResponse(
    @SerializedName("guest_status")
    var isGuestStatus: Boolean = false,
    @SerializedName(value = "error", alternate = ["fault"])
    var error: Int = 0,
    @SerializedName("category")
    var category: List<CategoryItem>? = listOf(),
    @SerializedName("message")
    var message: String? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        // a 0 marker means no list, otherwise the size follows and then the items
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<CategoryItem>(size).apply {
                repeat(size) { add(CategoryItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0 and read back with != 0, so any nonzero value means true.
        parcel.writeInt(if (isGuestStatus) 1 else 0)
        parcel.writeInt(error)
        val items = category
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopResponse> {
        override fun createFromParcel(parcel: Parcel): ShopResponse {
            return ShopResponse(parcel)
        }

        override fun newArray(size: Int): Array<ShopResponse?> {
            return arrayOfNulls(size)
        }
    }
}
