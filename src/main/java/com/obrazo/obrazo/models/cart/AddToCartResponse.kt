package com.obrazo.obrazo.models.cart

import com.google.gson.annotations.SerializedName

/**
 * Plain error and message reply of the cart calls.
 */
data class AddToCartResponse(
    @SerializedName(value = "error", alternate = ["fault"])
    var error: Int = 0,

    @SerializedName("message")
    var message: String? = null
)
