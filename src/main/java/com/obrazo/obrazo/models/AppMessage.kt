/*
 * Gson model of a server message; every field is nullable and defaults to an empty string or 0.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class AppMessage(
    @SerializedName("link")
    val link: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("language_id")
    val languageId: String? = "",
    @SerializedName("error", alternate = ["fault"])
    val error: Int? = 0,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("image")
    val image: String? = ""
)
