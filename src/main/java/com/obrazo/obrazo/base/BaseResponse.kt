/*
 * Generic Gson wrapper in which data is read from "data" or any listed alternate key, and error is
 * read from "error" or "fault".
 */
package com.obrazo.obrazo.base

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName(
        value = "data",
        alternate = [
            "banners",
            "currencies",
            "cart",
            "category",
            "manufacturer",
            "heading_title"
        ]
    ) var data: T,

    var status: Int = 10,

    @SerializedName(
        value = "error",
        alternate = [
            "fault"
        ]
    )
    var error: Int = 0,

    @SerializedName(
        value = "message",
    )
    var message: String? = ""
) {
    /**
     * Derived only from error: an error of 0 gives true and an error of 1 gives false, whatever
     * status holds.
     */
    val success: Boolean
        get() {
            return error == 0
        }
}
