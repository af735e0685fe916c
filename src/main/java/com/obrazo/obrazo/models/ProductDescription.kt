/*
 * Holds a Gson-parsed description reply; the error code is taken from either the error or the
 * fault key and defaults to 0.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class ProductDescription(

        @SerializedName("description")
        var description: String = "",

        @SerializedName("message")
        var message: String = "",

        @SerializedName(value="error", alternate = ["fault"])
        var error: Int = 0,

        @SerializedName("status")
        var status: String = "")
