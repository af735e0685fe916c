/*
 * Describes one store from the store list and keeps client state for it.
 */
package com.obrazo.obrazo.models

import com.obrazo.obrazo.models.home.HomeResponse
import com.google.gson.annotations.SerializedName

data class AppTypeInterface(
    @SerializedName("store_id")
    val storeId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("url")
    val url: String = "",
) {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it and both flags below.
     */
    var homeResponse: HomeResponse = HomeResponse()
    var isLoaded: Boolean = false
    var isSelected: Boolean = false
}
