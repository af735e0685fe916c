package com.obrazo.obrazo.models.languages

import com.google.gson.annotations.SerializedName

/**
 * The languages block of getLanguage's reply.
 */
data class Languages(
    @SerializedName("languages") var languages: List<LanguagesItem> = arrayListOf()
)
