/*
 * Holds a token and currency code that Gson serializes under the keys wk_token and code.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

class ChangeCurrencyBody(
    @SerializedName("wk_token")
    var accessToken: String = "",

    @SerializedName("code")
    var currency: String = "",
)
