package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

/**
 * Plain error and message reply (forgot password, cart update, return request).
 */
data class PaswordResetResponse(
    @SerializedName(value = "error", alternate = ["fault"])
    var error: Int = 0,

    @SerializedName("message")
    var message: String? = null
)
