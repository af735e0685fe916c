package com.obrazo.obrazo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Checkout totals: the lines to show and the grand total.
 */
@Parcelize
data class Totals(
    @SerializedName("totals")
    var totals: List<TotalItem>? = arrayListOf(),
    @SerializedName("total")
    var total: TotalItem? = TotalItem()
) : Parcelable
