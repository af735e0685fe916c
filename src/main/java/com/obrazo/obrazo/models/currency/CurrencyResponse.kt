/*
 * Gson response wrapper whose error reads "error" or "fault"; defaults fill fields absent from
 * JSON.
 */
package com.obrazo.obrazo.models.currency

import com.google.gson.annotations.SerializedName

data class CurrencyResponse (
        @SerializedName("error", alternate = ["fault"])var error : Int = 0,
        @SerializedName("currencies") var currencies : Currencies = Currencies(),
        @SerializedName("message") var message : String = ""
)
