package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

/**
 * The country name ip-api reports for the device's address.
 */
data class CountryFromIPResponse(
    @SerializedName("country")
    var country: String = ""
)
