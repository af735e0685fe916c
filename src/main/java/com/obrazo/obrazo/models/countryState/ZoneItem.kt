package com.obrazo.obrazo.models.countryState

import com.google.gson.annotations.SerializedName

/**
 * One zone (state or governorate) of a country.
 */
data class ZoneItem(

    @field:SerializedName("zone_id")
    var zoneId: String = "",

    @field:SerializedName("name")
    var name: String = ""
)
