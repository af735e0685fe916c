package com.obrazo.obrazo.models.blog

import com.google.gson.annotations.SerializedName

/**
 * Reply of getBlogger: the blog posts.
 */
data class BlogResponse(
    @SerializedName("blogs") var blogs: List<BlogsItem> = arrayListOf()
)
