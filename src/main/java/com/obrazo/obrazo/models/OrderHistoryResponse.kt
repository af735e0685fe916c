/*
 * Holds an order history reply: an error code, a message, a totals string and the orders.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

/**
 * The error code also accepts the JSON key fault; orderData has no annotation, so its own name is
 * the key.
 */
data class OrderHistoryResponse(
    @SerializedName( value ="error" ,alternate = ["fault"]) var error:Int,
    @SerializedName("message") var message:String?,
    @SerializedName("orderTotals") var orderTotals:String?,
    var orderData: ArrayList<OrderDetail>? = arrayListOf(),
                           )
