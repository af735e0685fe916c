/*
 * Collects the parameters of a product list request, serialized by Gson under the keys shown.
 * Every field except the two flags defaults to null, and Gson leaves out null fields unless told
 * otherwise, so only the parameters that were set are sent.
 */
package com.obrazo.obrazo.models

import com.obrazo.obrazo.models.filters.FilterBodyParams
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Numeric values such as limit and page are kept as strings. The two Boolean flags default to true
 * and, being non-null, are always sent.
 */
data class ProductListBodyParams(

        @SerializedName("wk_token")
        var token: String? = null,

        @SerializedName("width")
        var width: String? = null,

        @SerializedName("ignore_store")
        var ignoreStore: String? = null,

        @SerializedName("limit")
        var limit: String? = null,

        @SerializedName("page")
        var page: String? = null,

        @SerializedName("filter")
        var filter: ArrayList<FilterBodyParams>? = null,

        @SerializedName("sort")
        var sort: String? = null,

        @SerializedName("order")
        var order: String? = null,

        @SerializedName("manufacturer_id")
        var manufacturerId: String? = null,

        @SerializedName("celebrity_id")
        var celebrityId: String? = null,

        @SerializedName("path")
        var path: String? = null,

        @SerializedName("mainCategoriesRequired")
        var mainCategoriesRequired: Boolean = true,

        @SerializedName("sortRequired")
        var sortRequired: Boolean = true)
