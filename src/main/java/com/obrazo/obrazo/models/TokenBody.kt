package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

/**
 * Request body that carries only the session token.
 */
data class TokenBody(@SerializedName("wk_token") val wkToken: String?)
