/*
 * Carries the server's place-order response, mapped from JSON by Gson, and writes it into a Parcel
 * by nesting the Parcelable writers of TotalItem, PaymentMethodItem, QuoteItem and PostPayment
 * inline. The parcel layout is a string list, a counted run of totals, the payment and shipping
 * blocks, two date strings, the post-payment block, and the order id. createFromParcel must
 * consume these in the same order. Any change to a nested type's layout also shifts every field
 * after it.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable

import com.obrazo.obrazo.models.placeOrder.function3.QuoteItem
import com.google.gson.annotations.SerializedName

data class PlaceOrderResult(
    @SerializedName("vouchers")
    val vouchers: List<String> = listOf(),
    @SerializedName("totals")
    val totals: List<TotalItem> = listOf(),
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethodItem = PaymentMethodItem(),
    @SerializedName("shipping_method")
    val shippingMethod: QuoteItem = QuoteItem(),
    @SerializedName("delivery_date")
    val deliveryDate: String = "",
    @SerializedName("delivery_time")
    val deliveryTime: String = "",
    @SerializedName("postPayment")
    val postPayment: PostPayment = PostPayment(),
    @SerializedName("order_id")
    val orderId: Int = 0,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(vouchers)

        // The count goes first so the reader knows how many item blocks follow; three totals write
        // 3 and then three TotalItem blocks.
        parcel.writeInt(totals.size)
        for (totalItem in totals)
            totalItem.writeToParcel(parcel, flags)

        // Nested objects write straight into this parcel rather than as separate parcelables, so
        // their own field order becomes part of this layout.
        paymentMethod.writeToParcel(parcel, flags)
        shippingMethod.writeToParcel(parcel, flags)

        parcel.writeString(deliveryDate)
        parcel.writeString(deliveryTime)

        postPayment.writeToParcel(parcel, flags)
        parcel.writeInt(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceOrderResult> {
        override fun createFromParcel(parcel: Parcel): PlaceOrderResult {
            // The !! holds because vouchers is non-nullable and so is never written as a null
            // list.
            val vouchers = parcel.createStringArrayList()!!

            val totals: ArrayList<TotalItem> = arrayListOf<TotalItem>().apply {
                // Consumes the count written earlier and reads that many TotalItem blocks in
                // sequence.
                repeat(parcel.readInt()) {
                    add(TotalItem.createFromParcel(parcel))
                }
            }

            // Kotlin evaluates named arguments in the order they appear here, which matches the
            // write order, so reordering these lines changes what each field reads.
            return PlaceOrderResult(
                vouchers = vouchers,
                totals = totals,
                paymentMethod = PaymentMethodItem.createFromParcel(parcel),
                shippingMethod = QuoteItem.CREATOR.createFromParcel(parcel),
                deliveryDate = parcel.readString()!!,
                deliveryTime = parcel.readString()!!,
                postPayment = PostPayment.createFromParcel(parcel),
                orderId = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlaceOrderResult?> {
            return arrayOfNulls(size)
        }
    }
}
