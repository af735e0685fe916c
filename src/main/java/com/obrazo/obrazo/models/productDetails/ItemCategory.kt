/*
 * Gson-mapped category with an id and a name, both defaulting to empty strings.
 */
package com.obrazo.obrazo.models.productDetails

import com.google.gson.annotations.SerializedName

class ItemCategory(
    @SerializedName("category_id") var categoryId: String = "",
    @SerializedName("name") var name: String = ""
)
