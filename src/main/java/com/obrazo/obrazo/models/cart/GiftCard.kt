package com.obrazo.obrazo.models.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The cart's gift wrap: checkedFlag 1 when applied, with its message, sender and recipient.
 */
@Parcelize
data class GiftCard(
    @SerializedName("checkedFlag")
    var checkedFlag: Int = 0,

    @SerializedName("giftWrapMessage")
    var giftWrapMessage: String? = "",

    @SerializedName("giftWrapFrom")
    var giftWrapFrom: String? = "",

    @SerializedName("giftWrapTo")
    var giftWrapTo: String? = ""
) : Parcelable
