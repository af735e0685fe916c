/*
 * Gson model for a response whose "data" object carries a screen value and an id, both nullable
 * strings.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScreenInfo {
    @Expose
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @Expose
        @SerializedName("screen")
        var screen: String? = null

        @Expose
        @SerializedName("id")
        var id: String? = null
    }
}
