/*
 * Request body for Gson with a wk_token string and a numeric product_id, both nullable.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class ProductDescriptionBody(

        @SerializedName("wk_token")
        var wkToken: String? = "",

        @SerializedName("product_id")
        var productId: Int? = 0)
