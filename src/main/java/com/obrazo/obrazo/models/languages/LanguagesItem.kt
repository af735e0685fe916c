package com.obrazo.obrazo.models.languages

import com.google.gson.annotations.SerializedName

/**
 * One language the store offers (code en-gb or ar); selected is the list's own state.
 */
data class LanguagesItem(
    @SerializedName("code") var code: String = "",
    @SerializedName("name") var name: String? = "",
    var selected: Boolean = false
)
