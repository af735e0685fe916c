/*
 * Gson-mapped reply holding a message and an integer error, which is also read from the JSON key
 * fault.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class AddWalletResult(
    @SerializedName("message") val message: String = "",
    @SerializedName("error", alternate = ["fault"]) val error: Int = 0,
)
