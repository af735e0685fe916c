/*
 * Country entry read from JSON, where the title key fills countryResourceName.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class CountryApiModel(
    @SerializedName("flagIcon")
    var icon: String = "",

    @SerializedName("title")
    var countryResourceName: String = "",
    @SerializedName("code")
    var countryCode: String = ""
)
