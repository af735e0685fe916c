/*
 * One wallet entry that Gson maps from the amount, date, desc, order_id and type keys, all kept as
 * strings with no defaults.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class Wallet(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("type")
    val type: String
)
