/*
 * Holds one order's details as parsed by Gson from JSON, and lets the object move between Android
 * components as a Parcelable. writeToParcel writes every field in one fixed order, and the private
 * constructor reads them back in that same order, so the two must change together. The nested
 * histories, totals and products use their own parcel code.
 */
package com.obrazo.obrazo.models.orderDetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderDetailsResponse(

	@field:SerializedName("invoice_no")
	var invoiceNo: String = "",

	@field:SerializedName("coupon")
	var coupon: String = "",

	@field:SerializedName("shipping")
	var shipping: String = "",

	@field:SerializedName("histories")
	var histories: HistoriesItem = HistoriesItem(),

	@field:SerializedName("totals")
	var totals: List<TotalsItem> = listOf(),

	@field:SerializedName(value = "error", alternate = ["fault"])
	var error: Int = 0,

	@field:SerializedName("products")
	var products: List<ProductsItem>? = listOf(),

	@field:SerializedName("date_added")
	var dateAdded: String = "",

	@field:SerializedName("message")
	var message: String? = "",

	@field:SerializedName("shipping_method")
	var shippingMethod: String = "",

	@field:SerializedName("payment_address")
	var paymentAddress: String = "",

	@field:SerializedName("comment")
	var comment: String = "",

	@field:SerializedName("shipping_address")
	var shippingAddress: String = "",

	@field:SerializedName("order_id")
	var orderId: String = "",

	@field:SerializedName("payment_method")
	var paymentMethod: String = ""
) : Parcelable {
	/**
	 * Reads values by position, so each read must match the type and place of its write in
	 * writeToParcel, or every later field comes out shifted. Non-null strings are asserted with
	 * !!, while message may come back null.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		HistoriesItem.CREATOR.createFromParcel(parcel),
		List(parcel.readInt()) { TotalsItem.createFromParcel(parcel) },
		parcel.readInt(),
		if (parcel.readInt() == 0) null else List(parcel.readInt()) { ProductsItem.CREATOR.createFromParcel(parcel) },
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(invoiceNo)
		parcel.writeString(coupon)
		parcel.writeString(shipping)
		histories.writeToParcel(parcel, flags)
		// The size comes before the items so the reader knows how many totals to rebuild, and an
		// empty list writes only 0.
		parcel.writeInt(totals.size)
		for (item in totals) {
			item.writeToParcel(parcel, flags)
		}
		parcel.writeInt(error)
		// The local copy lets the compiler smart-cast the mutable property. For example, two
		// products write 1, then 2, then both items, while null writes only 0.
		val products = products
		if (products == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(products.size)
			for (item in products) {
				item.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(dateAdded)
		parcel.writeString(message)
		parcel.writeString(shippingMethod)
		parcel.writeString(paymentAddress)
		parcel.writeString(comment)
		parcel.writeString(shippingAddress)
		parcel.writeString(orderId)
		parcel.writeString(paymentMethod)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OrderDetailsResponse> {
		override fun createFromParcel(parcel: Parcel): OrderDetailsResponse {
			return OrderDetailsResponse(parcel)
		}

		override fun newArray(size: Int): Array<OrderDetailsResponse?> {
			return arrayOfNulls(size)
		}
	}
}
