package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

/**
 * One return request in the returns history.
 */
data class ReturnsDetail(
    @SerializedName("return_id")
    var returnId: String? = null,

    @SerializedName("order_id")
    var orderId: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("date_added")
    var dateAdded: String? = null
)
