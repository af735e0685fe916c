package com.obrazo.obrazo.models.wishlist

import com.google.gson.annotations.SerializedName

/**
 * Reply of getWishlist: the customer's wishlist entries.
 */
data class WishListResponse(
    @SerializedName(value = "error", alternate = ["fault"])
    var error: Int = 0,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("wishlistData")
    var wishlistData: List<WishlistDataItem> = arrayListOf()
)
