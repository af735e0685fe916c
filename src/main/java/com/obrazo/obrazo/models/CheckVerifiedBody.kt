/*
 * Request body sent for a verification check, pairing a wk_token with a number.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

class CheckVerifiedBody(

    @SerializedName("wk_token")
    var token: String = "",

    @SerializedName("number")
    var number: String = ""
)
