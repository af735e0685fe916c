/*
 * Gson-mapped version code and name, a platform type defaulting to android, and a token serialized
 * as wk_token.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class UpdateCheckBody(
    var versionCode: Int = 0,
    var versionName: String = "",
    var type:String = "android",

    @SerializedName(value = "wk_token")
    var token: String = ""
)
