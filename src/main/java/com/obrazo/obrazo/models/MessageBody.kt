/*
 * Reads a message string and an integer from the JSON keys message and fault.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class MessageBody(
    @SerializedName("message") val message: String = "",
    @SerializedName("fault") val error:Int = 0
)
