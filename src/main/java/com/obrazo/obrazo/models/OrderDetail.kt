/*
 * Holds one order as Gson reads it from JSON; being Parcelable, it can be passed whole between
 * Android components in a Bundle or Intent.
 */
package com.obrazo.obrazo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a default, so a missing key keeps the default but a JSON null still
 * yields null; ids, totals and products stay strings.
 */
@Parcelize
data class OrderDetail(
    @SerializedName("orderId") var orderId: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("status") var status: String? = "",
    @SerializedName("order_status_text") var orderStatusText: OrderStatusText? = OrderStatusText(),
    @SerializedName("statusId") var statusId: String? = "",
    @SerializedName("dateAdded") var dateAdded: String? = "",
    @SerializedName("images") var images: ArrayList<ProductImage>? = arrayListOf(),
    @SerializedName("products") var products: String? = "",
    @SerializedName("total") var total: String? = ""
): Parcelable
