/*
 * Gson model for one search result that may be a product, manufacturer or category. Its id accepts
 * any of four JSON keys, and getPriceForCalculation turns the price text into a Float.
 */
package com.obrazo.obrazo.models

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class SearchItemModel(
    @SerializedName("special")
    var special: String? = "",
    @SerializedName("thumb")
    var thumb: String? = "",
    @SerializedName("price")
    var price: String? = "",
    @SerializedName("brand_name")
    var brandName: String? = "",
    @SerializedName("product_id", alternate = ["id", "manufacturer_id", "category_id"])
    var id: String? = "",
    @SerializedName("discountValue")
    var discountValue: String? = "",
    @SerializedName("label")
    var label: String? = "",
    @SerializedName("path")
    var path: String? = "",
    @SerializedName("wishlist_status")
    var isWishlistStatus: Boolean = false,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("tax")
    var isTax: Boolean = false,
    @SerializedName("is_product")
    var isProduct: Boolean = false,
    @SerializedName("stock")
    var isStock: Boolean = false,
    @SerializedName("minimum")
    var minimum: String? = "",
    @SerializedName("model")
    var modelName: String? = ""
) {
    // Parses the numeric part after the first space, e.g. "<currency> 12.5"
    fun getPriceForCalculation(): Float {
        // Catches both null and the empty default before splitting.
        if (TextUtils.isEmpty(price)) {
            return 0f
        }
        // Kotlin's regex split keeps empty tokens, so "12  5" gives ["12", "", "5"] and the empty
        // second token fails to parse.
        val temps = price?.split(" ".toRegex())?.toTypedArray()
        // A price with no space, such as "12.5", yields one token and returns 0 through the else
        // branch.
        return if (temps != null && temps.size >= 2) {
            try {
                // Only the second token is parsed, so "USD 1,200.00" throws on the comma and
                // returns 0.
                temps[1].toFloat()
            } catch (e: Exception) {
                // Parse failures are logged and mapped to 0 instead of propagating, so callers get
                // 0 for both bad and missing prices.
                e.printStackTrace()
                0f
            }
        } else {
            0f
        }
    }
}
