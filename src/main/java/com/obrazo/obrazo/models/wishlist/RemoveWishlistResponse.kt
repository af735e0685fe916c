/*
 * Gson target for a wishlist-removal reply. error is read from either the error or fault key and
 * defaults to 0.
 */
package com.obrazo.obrazo.models.wishlist

import com.google.gson.annotations.SerializedName

data class RemoveWishlistResponse(
    @SerializedName(value = "error", alternate = ["fault"])
    var error: Int=0,

    @SerializedName("message")
    var message: String?=null,

    @SerializedName("TotalWishlist")
    var totalWishlist: Int? = 0
)
