/*
 * Holds one address as exchanged through Gson, with snake_case JSON keys; absent keys keep the
 * zero or empty defaults.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class AddressItemApiModel(
    @SerializedName("address_id")
    var addressId: Int = 0,
    @SerializedName("address_title")
    var addressTitle: String = "",
    @SerializedName("address_type")
    var addressType: String = "",
    @SerializedName("address_mobile")
    var addressMobile: String = ""
)
