/*
 * Holds values for Gson to turn into JSON: three nullable fields map to snake_case keys, and the
 * rest keep their property names.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class HomeBody(
    var isLogged: String = "",
    @SerializedName("wk_token") var wkToken: String? = "",
    @SerializedName("width") var width: String? = "",
    @SerializedName("celebrity_id") var celebrityId: String? = "",
    var versionCode: Int = 0,
    var versionName: String = ""
)
