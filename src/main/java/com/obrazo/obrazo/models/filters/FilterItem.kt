/*
 * Holds one filter section: its price bounds and the selected price range, section id, index,
 * title, type, currency symbol and option items, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.obrazo.obrazo.models.filters

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Without explicit selected prices, the selected range starts as the full range, so
 * minPriceSelected copies minPrice and maxPriceSelected copies maxPrice.
 */
@Parcelize
data class FilterItem(//menu item, section -> title,items
                      @SerializedName("min_price") val minPrice: Double? = 0.0
                      ,@SerializedName("max_price") val maxPrice: Double? = 0.0
                      ,@Expose var minPriceSelected: Double? = minPrice
                      ,@Expose var maxPriceSelected: Double? = maxPrice
                      ,@SerializedName("section_id") val sectionId: Int? = 0
                      ,var index:Int? = 0
                      ,@SerializedName("showSearch") val showSearch: Boolean? = false
                      ,@SerializedName("title") val title: String? = ""
                      ,@SerializedName("type") var type: FilterTypes? = null
                      ,@SerializedName("currency_symbol") val currencySymbol: String? = ""
                      ,@SerializedName("items") var items: ArrayList<FilterMenuItem>? = arrayListOf()
                      ):Parcelable
