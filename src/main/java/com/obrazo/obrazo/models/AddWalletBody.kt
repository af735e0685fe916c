/*
 * Gson-mapped pair of strings, serialized under the JSON keys code and wk_token.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class AddWalletBody(
    @SerializedName("code") val code: String, @SerializedName("wk_token") val wkToken: String
)
