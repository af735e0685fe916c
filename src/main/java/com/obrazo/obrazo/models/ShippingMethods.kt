/*
 * Holds the shipping method items that Gson reads from "shipping_methods" and lets them pass
 * between Android components as a Parcelable. The secondary constructor must read values in
 * exactly the order writeToParcel writes them: the flag, the count, then each item's own data.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable
import com.obrazo.obrazo.models.placeOrder.function3.ShippingMethodsItem
import com.google.gson.annotations.SerializedName

data class ShippingMethods(
    @SerializedName("shipping_methods")
    var shippingMethods: List<ShippingMethodsItem>? = emptyList()
) : Parcelable {
    // A leading flag marks whether the list is present, followed by its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { ShippingMethodsItem.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = shippingMethods
        // A null list writes only the 0 flag. An empty list writes 1 and then a size of 0, so the
        // reader can tell null from empty.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingMethods> {
        override fun createFromParcel(parcel: Parcel): ShippingMethods {
            return ShippingMethods(parcel)
        }

        override fun newArray(size: Int): Array<ShippingMethods?> {
            return arrayOfNulls(size)
        }
    }
}
