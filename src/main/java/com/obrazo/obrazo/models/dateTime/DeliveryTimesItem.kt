/*
 * Delivery time slot that is read from JSON by Gson and can be parcelled as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order, because the strings are read
 * back by position into the constructor. selected is not written, so it is false again after
 * unparcelling.
 */
package com.obrazo.obrazo.models.dateTime

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryTimesItem(
        @SerializedName("con_from_time")var conFromTime:String?="",
        @SerializedName("con_to_time")var conToTime:String?="",
        @SerializedName("to_time")var toTime:String?="",
        @SerializedName("deliverytime_id")var deliverytimeId:String?="",
        @SerializedName("from_time")var fromTime:String?="",
        @SerializedName("max_order")var maxOrder:String?="",
        @SerializedName("status")var status:String?=""
):Parcelable{

    // UI selection state; not serialized and not written to the parcel
    var selected = false

    fun isSelected(): Boolean {
        return selected
    }

    /**
     * Writes the seven strings in constructor order. Null fields are allowed because writeString
     * accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conFromTime)
        parcel.writeString(conToTime)
        parcel.writeString(toTime)
        parcel.writeString(deliverytimeId)
        parcel.writeString(fromTime)
        parcel.writeString(maxOrder)
        parcel.writeString(status)
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryTimesItem> {
        /**
         * Reads the strings in the order they were written. Reordering either side shifts values
         * between fields.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryTimesItem {
            return DeliveryTimesItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<DeliveryTimesItem?> {
            return arrayOfNulls(size)
        }
    }

}
