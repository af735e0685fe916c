package com.obrazo.obrazo.models.languages

import com.google.gson.annotations.SerializedName

/**
 * Reply of getLanguage; the list sits one level down, in languages.languages.
 */
data class LanguageResponse(
    @SerializedName(value = "error", alternate = ["fault"]) var error: Int = 0,
    @SerializedName("message") var message: String? = "",
    @SerializedName("languages") var languages: Languages = Languages()
)
