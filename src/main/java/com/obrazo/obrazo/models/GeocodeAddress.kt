/*
 * Holds one geocoding result parsed by Gson: address parts and a message, with an error code read
 * from either "error" or "fault". Every field defaults to empty text or zero, which also gives the
 * class a no-argument constructor.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class GeocodeAddress (
        @SerializedName("area")
        var area: String = "",
        @SerializedName("country")
        var country: String = "",
        @SerializedName("country_code")
        var countryCode: String = "",
        @SerializedName("formatted_address")
        var formattedAddress: String = "",
        @SerializedName("street")
        var street: String = "",
        @SerializedName("message")
        var message: String = "",
        @SerializedName(value = "error", alternate = ["fault"])
        var error: Int = 0,
        @SerializedName("block")
        var block: String = ""
        )
