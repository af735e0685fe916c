/*
 * Verification reply from Gson, where verified and fault arrive as integer codes.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

/**
 * Any absent key keeps its default of 0 or an empty string.
 */
data class CheckVerifiedResult(
    @SerializedName("verified")
    val verified: Int = 0,

    @SerializedName("fault")
    val fault: Int = 0,

    @SerializedName("message")
    val message: String = "",
)
