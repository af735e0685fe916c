/*
 * Gson-mapped search reply that sorts matches into suggestions, products, categories and
 * manufacturers lists, each left null when its key is absent.
 */
package com.obrazo.obrazo.models

import com.obrazo.obrazo.models.SearchItemModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ProductSearchResponse (
    @SerializedName("suggestions")
    var suggestions: ArrayList<SearchItemModel>? = null,

    @SerializedName("products")
    var products: ArrayList<SearchItemModel>? = null,

    @SerializedName("categories")
    var categories: ArrayList<SearchItemModel>? = null,

    @SerializedName("manufacturers")
    var manufacturers: ArrayList<SearchItemModel>? = null,

    @SerializedName(value = "error", alternate = ["fault"])
    var error: Int = 0,

    @SerializedName("message")
    var message: String? = null
)
