/*
 * Gathers everything a checkout request sends into one object, which Gson serializes under the
 * keys shown and Android can pass between components as a Parcelable. Nullable fields start as
 * empty strings or fresh nested objects rather than null, but callers may still set them to null.
 */
package com.obrazo.obrazo.models

import android.os.Parcelable
import com.obrazo.obrazo.models.placeOrder.function3.QuoteItem
import com.obrazo.obrazo.models.wishlist.AddressItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code, so each property type, including the nested
 * quote, payment and address items, must be one it can write.
 */
@Parcelize
data class CheckOutBody(

    @SerializedName("currencyCode")
    var currencyCode: String? = "",

    @SerializedName("wk_token")
    var wkToken: String? = "",

    @SerializedName("coupon")
    var coupon: String? = "",

    @SerializedName("comment")
    var comment: String? = "",

    @SerializedName("delivery_date")
    var deliveryDate: String? = "",

    @SerializedName("delivery_time")
    var deliveryTime: String? = "",

    @SerializedName("shippingMethod")
    var shippingMethod: QuoteItem? = QuoteItem(),

    @SerializedName("payment_method")
    var paymentMethod: PaymentMethodItem? = PaymentMethodItem(),

    @SerializedName("applyRewards")
    var applyRewards: Boolean = false,

    @SerializedName("isWallet")
    var isWallet: Boolean = false,

    @SerializedName("reward")
    var reward: String? = "",

    @SerializedName("isLogged")
    var isLogged: String? = "",

    @SerializedName("address")
    var address: AddressItem = AddressItem()
) : Parcelable
