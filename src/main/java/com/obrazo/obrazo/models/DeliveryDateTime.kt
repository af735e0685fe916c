/*
 * Holds delivery time slots, holiday lists and an error code read from JSON, and moves them
 * through a Parcel. deliveryTimes is written with a presence flag and a size prefix, and each item
 * serialises itself. The two string lists use the Parcel's own list format. The CREATOR reads the
 * same sequence back in order.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable

import com.obrazo.obrazo.models.dateTime.DeliveryTimesItem
import com.google.gson.annotations.SerializedName

data class DeliveryDateTime(
    @SerializedName("delivery_times")
    var deliveryTimes: List<DeliveryTimesItem>? = emptyList(),

    @SerializedName("holidaymaster")
    var holidaymaster: List<String>? = emptyList(),

    @SerializedName("weekholidays")
    var weekholidays: List<String>? = emptyList(),

    @SerializedName("error")
    var error: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list and 1 a present one. An empty list is written as flag 1,
        // size 0, so it comes back empty rather than null.
        if (deliveryTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryTimes!!.size)
            for (deliveryTimesItem in deliveryTimes!!) {
                deliveryTimesItem.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(holidaymaster)
        parcel.writeStringList(weekholidays)
        parcel.writeInt(error)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryDateTime> {
            override fun createFromParcel(parcel: Parcel): DeliveryDateTime {
                val dt = if (parcel.readInt() == 0) null else {
                    val listOfDeliveryTimes = arrayListOf<DeliveryTimesItem>()
                    // The loop relies on each item's CREATOR reading exactly what that item's
                    // writeToParcel wrote, or the following fields shift.
                    val deliverySize = parcel.readInt()
                    (0 until deliverySize).forEachIndexed { _, _ ->
                        listOfDeliveryTimes.add(DeliveryTimesItem.CREATOR.createFromParcel(parcel))
                    }
                    listOfDeliveryTimes
                }
                // createStringArrayList mirrors writeStringList, so a list written as null comes
                // back as null.
                val holiday = parcel.createStringArrayList()
                val weekHoliday = parcel.createStringArrayList()
                val error = parcel.readInt()
                return DeliveryDateTime(dt, holiday, weekHoliday, error)
            }

            override fun newArray(size: Int): Array<out DeliveryDateTime?> {
                return arrayOfNulls(size)
            }
        }
    }
}
