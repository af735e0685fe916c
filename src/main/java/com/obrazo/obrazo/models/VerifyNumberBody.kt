/*
 * Holds a token, an OTP and a number as nullable strings that default to empty; Gson uses the keys
 * wk_token, otp and number.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class VerifyNumberBody(
    @SerializedName("wk_token")
    var wkToken: String? = "",

    @SerializedName("otp")
    var otp: String? = "",

    @SerializedName("number")
    var number: String? = ""
)
