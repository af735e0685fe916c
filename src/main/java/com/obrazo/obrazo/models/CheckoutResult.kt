/*
 * Holds the checkout data that Gson reads from JSON, one property per @SerializedName key, and can
 * be passed between Android components as a Parcelable.
 */
package com.obrazo.obrazo.models

import android.os.Parcelable
import com.obrazo.obrazo.models.wishlist.AddressItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and JSON keys that are missing keep these defaults; note that the rewardsPoints key fills
 * rewardPoints.
 */
@Parcelize
data class CheckoutResult(
    @SerializedName("shippingMethods")
    var shippingMethods: ShippingMethods? = ShippingMethods(),
    @SerializedName("paymentMethods")
    var paymentMethods: PaymentMethods? = PaymentMethods(),
    @SerializedName("totals")
    var totals: Totals? = Totals(),
    @SerializedName("deliveryDateTime")
    var deliveryDateTime: DeliveryDateTime? = DeliveryDateTime(),
    @SerializedName("showShippingMethods")
    var showShippingMethods: Boolean? = true,
    @SerializedName("showDeliveryDateTime")
    var showDeliveryDateTime: Boolean? = true,
    @SerializedName("rewardsPoints")
    var rewardPoints: RewardPoints? = RewardPoints(),
    @SerializedName("address")
    var address: AddressItem = AddressItem()
) : Parcelable
