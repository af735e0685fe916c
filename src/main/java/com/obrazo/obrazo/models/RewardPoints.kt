/*
 * Holds four nullable reward-point strings, filled from JSON by Gson's serialized names, and
 * carries them between Android components as a Parcelable.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardPoints(
    @SerializedName("rewardText")
    val rewardText: String? = "",

    @SerializedName("totalPoints")
    val totalPoints: String? = "",

    @SerializedName("maxUsePoints")
    val maxUsePoints: String? = "",

    @SerializedName("rewardsTotal")
    val rewardsTotal: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardText)
        parcel.writeString(totalPoints)
        parcel.writeString(maxUsePoints)
        parcel.writeString(rewardsTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardPoints> {
        override fun createFromParcel(parcel: Parcel): RewardPoints {
            // Reads the strings positionally in the order writeToParcel wrote them, which is also
            // the constructor's parameter order; reordering either side silently swaps values
            // between fields.
            return RewardPoints(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Backs Parcelable array creation; every slot starts null.
         */
        override fun newArray(size: Int): Array<RewardPoints?> {
            return arrayOfNulls(size)
        }
    }
}
