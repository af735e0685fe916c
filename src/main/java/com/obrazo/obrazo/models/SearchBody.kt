/*
 * Request body for a search call; Gson writes the token under the "wk_token" key.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class SearchBody(
    @SerializedName("wk_token")
    var token: String = "",
    @SerializedName("search")
    var search:String = "",
    @SerializedName("width")
    var width: String = ""
)
