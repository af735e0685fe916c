/*
 * Gson-mapped wallet reply with data, message, error code and balance; every field has a default,
 * so missing keys stay empty or zero.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class WalletResponse(
    @SerializedName("data")
    val dataWallet: DataWallet = DataWallet(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName(value = "error",alternate = ["fault"])
    val error: Int = 0,
    @SerializedName("walletBalance")
    val walletBalance: String = ""
)
