/*
 * Response that Gson reads for a product list.
 */
package com.obrazo.obrazo.models

import com.obrazo.obrazo.models.home.newArrival.LatestProductItem
import com.google.gson.annotations.SerializedName

/**
 * products is filled from whichever of latest_product, featured or bestSeller_product appears;
 * error is filled from error or fault; missing keys leave an empty list and 0.
 */
class CommonProductsResponse(
    @SerializedName(
        value = "latest_product",
        alternate = ["featured", "bestSeller_product"]
    ) var products: ArrayList<LatestProductItem> = arrayListOf(),
    @SerializedName(
        value = "error",
        alternate = ["fault"]
    ) var error: Int = 0
)
