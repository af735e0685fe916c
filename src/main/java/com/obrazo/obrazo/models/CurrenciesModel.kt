/*
 * Currency data read from JSON, where the currencies key fills the list of countries.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class CurrenciesModel(
    @SerializedName("text_currency")
    val textCurrency: String="",
    @SerializedName("code")
    val code: String="",
    @SerializedName("currencies")
    val CountryApiModelList: ArrayList<CountryApiModel>,
)
