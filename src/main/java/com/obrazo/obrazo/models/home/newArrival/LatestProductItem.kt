/*
 * Carries one product entry between JSON and Android components: Gson fills the properties by the
 * serialized key names, and the Parcelable methods flatten and rebuild the same nineteen values.
 * writeToParcel and createFromParcel form a matched pair, writing and reading strings and ints in
 * one fixed sequence, so adding, removing or reordering a property means changing both in the same
 * way. Every property is mutable and has a default.
 */
package com.obrazo.obrazo.models.home.newArrival

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use so that keys missing from the JSON keep these defaults.
 */
data class LatestProductItem(

	@field:SerializedName("special")
	var special: String="",

	@field:SerializedName("quantity")
	var quantity: String="",

	@field:SerializedName("hasSize")
	var isHasSize: Boolean=false,

	@field:SerializedName("hasColor")
	var isHasColor: Boolean=false,

	@field:SerializedName("thumb")
	var thumb: String="",

	@field:SerializedName("stock")
	var isStock: Boolean=true,

	@field:SerializedName("sku")
	var sku: String="",

	@field:SerializedName("upc")
	var upc: String="",

	@field:SerializedName("category_name")
	var categoryName: String="",

	@field:SerializedName("brand_name")
	var brandName: String="",

	@field:SerializedName("price")
	var price: String="",

	@field:SerializedName("product_id")
	var productId: String="",

	@field:SerializedName("wishlist_status")
	var isWishlistStatus: Boolean=false,

	@field:SerializedName("name")
	var name: String="",

	@field:SerializedName("rating")
	var rating: Int=0,

	@field:SerializedName("description")
	var description: String="",

	@field:SerializedName("tax")
	var isTax: Boolean=false,

	@field:SerializedName("discountValue")
	var discountValue: String="",

	@field:SerializedName("label")
	var label: String=""
):Parcelable{

	/**
	 * Booleans go out as ints, 1 for true and 0 for false, and are read back as != 0. So isStock =
	 * true is written as 1 and restored as true. rating is written as its raw Int.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(special)
		parcel.writeString(quantity)
		parcel.writeInt(if (isHasSize) 1 else 0)
		parcel.writeInt(if (isHasColor) 1 else 0)
		parcel.writeString(thumb)
		parcel.writeInt(if (isStock) 1 else 0)
		parcel.writeString(sku)
		parcel.writeString(upc)
		parcel.writeString(categoryName)
		parcel.writeString(brandName)
		parcel.writeString(price)
		parcel.writeString(productId)
		parcel.writeInt(if (isWishlistStatus) 1 else 0)
		parcel.writeString(name)
		parcel.writeInt(rating)
		parcel.writeString(description)
		parcel.writeInt(if (isTax) 1 else 0)
		parcel.writeString(discountValue)
		parcel.writeString(label)
	}

	/**
	 * Returning 0 declares that the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
	 * when unparcelling.
	 */
	companion object CREATOR : Parcelable.Creator<LatestProductItem> {
		/**
		 * Arguments are read positionally, so this order must match writeToParcel exactly. Each
		 * readString() that returns null, as written by writeString for a null value, becomes "".
		 */
		override fun createFromParcel(parcel: Parcel): LatestProductItem {
			return LatestProductItem(
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readString() ?: "",
				parcel.readInt() != 0,
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readInt() != 0,
				parcel.readString() ?: "",
				parcel.readInt(),
				parcel.readString() ?: "",
				parcel.readInt() != 0,
				parcel.readString() ?: "",
				parcel.readString() ?: ""
			)
		}

		/**
		 * Returns an array of nulls of the requested length, with size 3 giving three null slots.
		 */
		override fun newArray(size: Int): Array<LatestProductItem?> {
			return arrayOfNulls(size)
		}
	}
}
