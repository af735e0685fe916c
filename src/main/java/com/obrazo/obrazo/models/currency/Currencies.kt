/*
 * Gson model holding a currency label, a code and a CurrenciesItem list, all defaulting to empty.
 */
package com.obrazo.obrazo.models.currency

import com.google.gson.annotations.SerializedName

data class Currencies (
        @SerializedName("text_currency") var textCurrency : String? = "",
        @SerializedName("code")var code : String? = "",
        @SerializedName("currencies")var currencies : List<CurrenciesItem>? = arrayListOf()
)
