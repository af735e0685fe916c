/*
 * Request body sending a coordinate string under JSON key "letlong", plus a token.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class GeocodeBody (
        @SerializedName("letlong")
        var latlong: String? = "",
        @SerializedName("wk_token")
        var wkToken: String? = ""
        )
