/*
 * Holds an order's status text and id, nested in OrderDetail under order_status_text.
 */
package com.obrazo.obrazo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to empty strings.
 */
@Parcelize
data class OrderStatusText(
    @SerializedName("status") var status: String = "",
    @SerializedName("id") var id: String = ""
): Parcelable
