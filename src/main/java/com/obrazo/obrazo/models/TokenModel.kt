package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

/**
 * Token and currency sent to the server, and the error code it answers with.
 */
data class TokenModel(
    @SerializedName("wk_token") var token: String = "",
    @SerializedName("currency") var currency: String = "",
    @SerializedName(value = "error", alternate = ["fault"]) var error: Int = 0
)
