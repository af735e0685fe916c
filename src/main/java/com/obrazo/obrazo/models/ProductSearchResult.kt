/*
 * Keyword search result holding the searched keyword, the total reported by the server, a success
 * flag and the list of matching product items.
 */
package com.obrazo.obrazo.models

import com.obrazo.obrazo.models.productList.brandProducts.ProductsItem
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProductSearchResult(
    @SerializedName("keyword")
    val keyword: String = "",

    @SerializedName("product_total")
    val productTotal: Int = 0,

    @SerializedName("success")
    val success: Boolean = true,

    @SerializedName("products")
    var products: ArrayList<ProductsItem>?
)
