/*
 * Wraps an order's product list, read from the JSON key products, in a Parcelable.
 */
package com.obrazo.obrazo.models

import android.os.Parcelable

import com.obrazo.obrazo.models.home.newArrival.LatestProductItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * If the key is absent, the list defaults to empty.
 */
@Parcelize
data class OrderDetails(
    @SerializedName("products")
    val products: List<LatestProductItem> = listOf()
): Parcelable
