/*
 * Reads a store-list reply with Gson; the error code comes from either the "error" or the "fault"
 * key.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class AppInterfaceResponse(
    @SerializedName("stores")
    var stores: ArrayList<AppTypeInterface> = arrayListOf(),
    var status: Int = 10,
    @SerializedName("error", alternate = ["fault"])
    var error: Int = 0,
    @SerializedName("message")
    var message: String? = ""
)
