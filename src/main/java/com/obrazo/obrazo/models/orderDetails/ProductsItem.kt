/*
 * Carries one order product between screens. Gson fills the server fields, and the Parcelable
 * members flatten all twelve properties, including the return screen's own state, into a Parcel
 * and rebuild them in the same order. The Parcel order is the only contract between writeToParcel
 * and the private constructor.
 */
package com.obrazo.obrazo.models.orderDetails

import android.os.Parcel
import android.os.Parcelable
import com.obrazo.obrazo.models.returnData.ReturnReasonsItem
import com.google.gson.annotations.SerializedName

/**
 * One product of an order. status 1 makes it open its details; isReturn 0 means it can still be
 * returned. isSelected, reasonPos and returnReasons are the return screen's own state.
 */
data class ProductsItem(
	@field:SerializedName("product_id")
	var productId: String = "",

	@field:SerializedName("name")
	var name: String = "",

	@field:SerializedName("model")
	var model: String = "",

	@field:SerializedName("quantity")
	var quantity: String = "",

	@field:SerializedName("price")
	var price: String? = "",

	@field:SerializedName("thumb")
	var thumb: String? = "",

	@field:SerializedName("option_value")
	var optionValue: String? = "",

	@field:SerializedName("status")
	var status: Int = 0,

	@field:SerializedName("is_return")
	var isReturn: Int = 0,

	var isSelected: Boolean = false,

	var reasonPos: Int = 0,

	var returnReasons: List<ReturnReasonsItem> = listOf()
) : Parcelable {
	/**
	 * Reads the fields in exactly the order writeToParcel wrote them. A null read for a non-null
	 * String field falls back to "", isSelected is rebuilt from its 0/1 int, and a missing reasons
	 * list becomes an empty one.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString() ?: "",
		parcel.readString() ?: "",
		parcel.readString() ?: "",
		parcel.readString() ?: "",
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt() != 0,
		parcel.readInt(),
		parcel.createTypedArrayList(ReturnReasonsItem.CREATOR) ?: listOf()
	)

	/**
	 * This order is the wire format. Any write added, removed or moved must be mirrored in the
	 * private constructor, or every later field is read shifted into the wrong property.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(productId)
		parcel.writeString(name)
		parcel.writeString(model)
		parcel.writeString(quantity)
		parcel.writeString(price)
		parcel.writeString(thumb)
		parcel.writeString(optionValue)
		parcel.writeInt(status)
		parcel.writeInt(isReturn)
		// Parcel has no plain boolean write here, so the flag goes as 1 or 0 and is read back as
		// != 0.
		parcel.writeInt(if (isSelected) 1 else 0)
		parcel.writeInt(reasonPos)
		// Pairs with createTypedArrayList(ReturnReasonsItem.CREATOR) on the read side, so each
		// reason must be Parcelable with that CREATOR.
		parcel.writeTypedList(returnReasons)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The companion is named CREATOR so the framework finds it as the static CREATOR field when
	 * unparcelling a ProductsItem.
	 */
	companion object CREATOR : Parcelable.Creator<ProductsItem> {
		override fun createFromParcel(parcel: Parcel): ProductsItem {
			return ProductsItem(parcel)
		}

		override fun newArray(size: Int): Array<ProductsItem?> {
			return arrayOfNulls(size)
		}
	}
}
