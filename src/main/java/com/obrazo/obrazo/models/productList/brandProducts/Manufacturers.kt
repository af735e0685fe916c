/*
 * Holds one brand's product listing as parsed from JSON: the products, the sort and page-size
 * options, the current sort, order and limit, a banner, and the UI label texts sent with them.
 * Gson fills each property from the JSON key named in its @field:SerializedName, and the class is
 * Parcelable so a parsed listing can be put into an Intent or Bundle.
 */
package com.obrazo.obrazo.models.productList.brandProducts

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-arg constructor; Gson
 * can build through it, and any key missing from the JSON then stays null, or 0 for limit.
 */
@Parcelize
data class Manufacturers(

	@field:SerializedName("button_compare")
	var buttonCompare: String? = null,

	@field:SerializedName("text_compare")
	var textCompare: String? = null,

	@field:SerializedName("text_limit")
	var textLimit: String? = null,

	@field:SerializedName("products")
	var products: List<ProductsItem>? = null,

	@field:SerializedName("text_price")
	var textPrice: String? = null,

	@field:SerializedName("button_cart")
	var buttonCart: String? = null,

	@field:SerializedName("heading_title")
	var headingTitle: String? = null,

	@field:SerializedName("button_list")
	var buttonList: String? = null,

	@field:SerializedName("text_sort")
	var  textSort: String? = null,

	@field:SerializedName("limit")
	var  limit: Int = 0,

	@field:SerializedName("button_continue")
	var  buttonContinue: String? = null,

	@field:SerializedName("sorts")
	var  sorts: List<SortsItem>? = null,

	@field:SerializedName("product_total")
	var  productTotal: String? = null,

	@field:SerializedName("results")
	var  results: String? = null,

	@field:SerializedName("limits")
	var  limits: List<LimitsItem>? = null,

	@field:SerializedName("order")
	var  order: String? = null,

	@field:SerializedName("text_quantity")
	var  textQuantity: String? = null,

	@field:SerializedName("brand_banner")
	var  brandBanner: String? = null,

	@field:SerializedName("text_model")
	var  textModel: String? = null,

	@field:SerializedName("text_points")
	var  textPoints: String? = null,

	@field:SerializedName("button_wishlist")
	var  buttonWishlist: String? = null,

	@field:SerializedName("button_grid")
	var  buttonGrid: String? = null,

	@field:SerializedName("text_tax")
	var  textTax: String? = null,

	@field:SerializedName("sort")
	var  sort: String? = null,

	@field:SerializedName("text_manufacturer")
	var  textManufacturer: String? = null,

	@field:SerializedName("text_empty")
	var  textEmpty: String? = null
) : Parcelable
