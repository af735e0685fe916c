package com.obrazo.obrazo.models.blog

import com.google.gson.annotations.SerializedName

/**
 * One blog post; description is HTML.
 */
data class BlogsItem(
    @SerializedName("title") var title: String? = "",
    @SerializedName("image") var image: String? = "",
    @SerializedName("description") var description: String? = ""
)
