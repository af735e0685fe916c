/*
 * Gson-mapped pair of a Wallet list and a walletCount string, both defaulting empty.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class DataWallet(
    @SerializedName("wallet") val wallet: ArrayList<Wallet> = ArrayList(),
    @SerializedName("walletCount") val walletCount: String = ""
)
