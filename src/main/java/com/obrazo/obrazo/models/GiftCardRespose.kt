/*
 * Gift card reply: an error code, zero by default, and a message.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class GiftCardRespose(
        @SerializedName("error")
        val error: Int = 0,

        @SerializedName("message")
        val message: String = ""


)
