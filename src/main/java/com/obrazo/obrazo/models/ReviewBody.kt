/*
 * Review request body sending the product id and wk_token as JSON fields.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class ReviewBody(
	@SerializedName("product_id")
	var id: String = "",

	@SerializedName("wk_token")
	var token: String = ""
)
