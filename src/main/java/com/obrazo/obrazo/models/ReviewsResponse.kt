/*
 * Reviews reply holding review items and an integer error code, which start as an empty list and 0
 * when their keys are missing.
 */
package com.obrazo.obrazo.models

import com.obrazo.obrazo.models.productDetails.ReviewsItem
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ReviewsResponse(
	@SerializedName("reviews")
	var reviews: ArrayList<ReviewsItem>? = ArrayList(),

	@field:SerializedName("error")
	val error: Int? = 0
)
