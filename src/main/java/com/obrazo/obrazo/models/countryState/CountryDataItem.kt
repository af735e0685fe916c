/*
 * Holds one country from JSON: its zones, name, id and code, each defaulting to empty when built
 * in code.
 */
package com.obrazo.obrazo.models.countryState

import com.google.gson.annotations.SerializedName

data class CountryDataItem(

    @field:SerializedName("zone")
    var zone: List<ZoneItem> = ArrayList(),

    @field:SerializedName("name")
    var name: String = "",

    @field:SerializedName("country_id")
    var countryId: String = "",

    @field:SerializedName("country_code")
    var countryCode: String = ""
)
