package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of getReturns: the customer's return requests.
 */
data class ReturnsHistoryResponse(
    @SerializedName(value = "error", alternate = ["fault"])
    val error: Int = 0,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("returnData")
    val returnData: List<ReturnsDetail>? = null
)
