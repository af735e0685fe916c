/*
 * Holds one product's detail payload, parsed from JSON by Gson, and carries it between Android
 * components as a Parcelable. Field-level SerializedName annotations map JSON keys to the
 * properties. For parcels, writeToParcel writes the fields in one fixed order, the secondary
 * constructor reads them back in that same order, and the CREATOR companion rebuilds instances
 * through that constructor. Any property that is added, removed or reordered must change in the
 * primary constructor, the parcel constructor and writeToParcel together, or every later field is
 * misread.
 */
package com.obrazo.obrazo.models.productDetails

import android.os.Parcel
import android.os.Parcelable
import com.obrazo.obrazo.models.ProductColorVariant
import com.obrazo.obrazo.models.SizeOptions
import com.obrazo.obrazo.models.productList.brandProducts.ProductsItem
import com.obrazo.obrazo.models.shop.CategoryItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a JSON
 * key that is absent keeps its default value. The error property also accepts the JSON key "fault"
 * as an alternate name.
 */
data class ProductDetailsResponse(

	@field:SerializedName("thumb")
	var thumb: String? = "",

	@field:SerializedName("rating")
	var rating: Int = 0,

	@field:SerializedName("description")
	var description: String? = "",

	@field:SerializedName("manufacturer")
	var manufacturer: String? = "",

	@field:SerializedName("points")
	var points: String? = "",

	@field:SerializedName("text_payment_recurring")
	var textPaymentRecurring: String? = "",

	@field:SerializedName("item_category")
	var itemCategory: String? = "",

	@field:SerializedName("reviewData")
	var reviewData: ReviewData? = ReviewData(),

	@field:SerializedName("reviews")
	var reviews: String? = "",

	@field:SerializedName("no_of_review")
	var noOfReview: Int? = 0,

	@field:SerializedName("price")
	var price: String? = "",

	@field:SerializedName("product_id")
	var productId: Int = 0,

	@field:SerializedName("productOptions")
	var sizeOptions: SizeOptions? = SizeOptions(),

	@field:SerializedName("model")
	var model: String? = "",

	@field:SerializedName("review_status")
	var reviewStatus: String? = "",

	@field:SerializedName("href")
	var href: String? = "",

	@field:SerializedName("stock")
	var stock: Boolean = false,

	@field:SerializedName("manufacturer_id")
	var manufacturerId: String? = "",

	@field:SerializedName("images")
	var images: List<ImagesItem>? = ArrayList(),

	@field:SerializedName("categories")
	var categories: List<CategoryItem>? = ArrayList(),

	@field:SerializedName("optionsRelatedProduct")
	var optionsRelatedProduct: ArrayList<ProductColorVariant>? = ArrayList(),

	@field:SerializedName("alsoLikeProducts")
	var alsoLikeProducts: ArrayList<ProductsItem>? = ArrayList(),

	@field:SerializedName("quantity")
	var quantity: String? = "",

	@field:SerializedName("tab_review")
	var tabReview: String? = "",

	@field:SerializedName("tax")
	var isTax: Boolean = false,

	@field:SerializedName("review_guest")
	var isReviewGuest: Boolean = false,

	@field:SerializedName("special")
	var special: String? = "",

	@field:SerializedName("popup")
	var popup: String? = "",

	@field:SerializedName("wishlist_status")
	var isWishlistStatus: Boolean = false,

	@field:SerializedName("name")
	var name: String? = "",

	@field:SerializedName("customer_name")
	var customerName: String? = "",

	@field:SerializedName("out_of_stock_checkout")
	var isOutOfStockCheckout: Boolean = false,


	@field:SerializedName("augmented_reality_status")
	var isAugmentedRealityStatus: Int = 0,

	@field:SerializedName("minimum")
	var minimum: String? = "",

	@field:SerializedName("augmented_reality_android_image")
	var augmentedRealityAndroid: String? = "",

	@field:SerializedName("sku")
	var sku: String? = "",

	@field:SerializedName("upc")
	var upc: String? = "",

	@field:SerializedName(value = "error", alternate = ["fault"])
	var error: Int = 0,

	@field:SerializedName("message")
	var message: String? = ""
) : Parcelable {
	// Each read must match the write at the same position in writeToParcel, and values are
	// positional, not named. Strings come back through readString, so a null written as a string
	// reads back as null. Booleans are stored as ints, where any nonzero value means true.
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else ReviewData.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readInt(),
		if (parcel.readInt() == 0) null else parcelableCreator<SizeOptions>().createFromParcel(parcel),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt() != 0,
		parcel.readString(),
		if (parcel.readInt() == 0) null else {
			// Lists are stored as a presence flag, then a size, then the items. A list of two
			// images reads 1, 2, item, item. A null list reads just 0. An empty list reads 1, 0
			// and comes back empty rather than null.
			val list = ArrayList<ImagesItem>()
			// The range is built once, so the size int is consumed exactly once before the items
			// are read.
			for (i in 0 until parcel.readInt()) {
				list.add(ImagesItem.CREATOR.createFromParcel(parcel))
			}
			list
		},
		if (parcel.readInt() == 0) null else {
			val list = ArrayList<CategoryItem>()
			for (i in 0 until parcel.readInt()) {
				list.add(CategoryItem.CREATOR.createFromParcel(parcel))
			}
			list
		},
		if (parcel.readInt() == 0) null else {
			val list = ArrayList<ProductColorVariant>()
			for (i in 0 until parcel.readInt()) {
				list.add(ProductColorVariant.CREATOR.createFromParcel(parcel))
			}
			list
		},
		if (parcel.readInt() == 0) null else {
			val list = ArrayList<ProductsItem>()
			for (i in 0 until parcel.readInt()) {
				list.add(ProductsItem.CREATOR.createFromParcel(parcel))
			}
			list
		},
		parcel.readString(),
		parcel.readString(),
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString(),
		parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString(),
		parcel.readInt() != 0,
		parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readString()
	) {
	}

	// Nullable objects, nullable Ints and lists are each prefixed with a 1 or 0 flag so the reader
	// knows whether a value follows.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(thumb)
		parcel.writeInt(rating)
		parcel.writeString(description)
		parcel.writeString(manufacturer)
		parcel.writeString(points)
		parcel.writeString(textPaymentRecurring)
		parcel.writeString(itemCategory)
		if (reviewData == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The !! is needed because a mutable var property cannot be smart-cast after the null
			// check.
			reviewData!!.writeToParcel(parcel, flags)
		}
		parcel.writeString(reviews)
		if (noOfReview == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// noOfReview takes two ints when present, the flag and then the value, so 12 is
			// written as 1, 12.
			parcel.writeInt(noOfReview!!)
		}
		parcel.writeString(price)
		parcel.writeInt(productId)
		if (sizeOptions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			sizeOptions!!.writeToParcel(parcel, flags)
		}
		parcel.writeString(model)
		parcel.writeString(reviewStatus)
		parcel.writeString(href)
		parcel.writeInt(if (stock) 1 else 0)
		parcel.writeString(manufacturerId)
		if (images == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The size must be written before the items, because the reader uses it as its loop
			// bound.
			parcel.writeInt(images!!.size)
			for (item in images!!) {
				item.writeToParcel(parcel, flags)
			}
		}
		if (categories == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(categories!!.size)
			for (item in categories!!) {
				item.writeToParcel(parcel, flags)
			}
		}
		if (optionsRelatedProduct == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(optionsRelatedProduct!!.size)
			for (item in optionsRelatedProduct!!) {
				item.writeToParcel(parcel, flags)
			}
		}
		if (alsoLikeProducts == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(alsoLikeProducts!!.size)
			for (item in alsoLikeProducts!!) {
				item.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(quantity)
		parcel.writeString(tabReview)
		parcel.writeInt(if (isTax) 1 else 0)
		parcel.writeInt(if (isReviewGuest) 1 else 0)
		parcel.writeString(special)
		parcel.writeString(popup)
		parcel.writeInt(if (isWishlistStatus) 1 else 0)
		parcel.writeString(name)
		parcel.writeString(customerName)
		parcel.writeInt(if (isOutOfStockCheckout) 1 else 0)
		// This is written as a plain int, not as a 1/0 flag, so its exact value survives the round
		// trip.
		parcel.writeInt(isAugmentedRealityStatus)
		parcel.writeString(minimum)
		parcel.writeString(augmentedRealityAndroid)
		parcel.writeString(sku)
		parcel.writeString(upc)
		parcel.writeInt(error)
		parcel.writeString(message)
	}

	// Returns 0 because the parcel holds no file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Android looks up the Parcelable's static CREATOR field by that name when it unparcels the
	// object, so the companion must keep this name.
	companion object CREATOR : Parcelable.Creator<ProductDetailsResponse> {
		override fun createFromParcel(parcel: Parcel): ProductDetailsResponse {
			return ProductDetailsResponse(parcel)
		}

		/**
		 * The array slots are left null so the framework can fill them.
		 */
		override fun newArray(size: Int): Array<ProductDetailsResponse?> {
			return arrayOfNulls(size)
		}
	}

}
