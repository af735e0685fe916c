/*
 * Gift card request body serialized by Gson; its five read-only text fields, from flag and token
 * to sender and recipient, default to empty strings.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class GiftCardBody (
        @SerializedName("flag")
        val flag: String = "",

        @SerializedName("wk_token")
        val wkToken: String = "",

        @SerializedName("msg")
        val msg: String = "",

        @SerializedName("from")
        val from: String = "",

        @SerializedName("to")
        val to: String = ""
    )
