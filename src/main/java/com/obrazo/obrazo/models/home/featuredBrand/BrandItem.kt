package com.obrazo.obrazo.models.home.featuredBrand

import com.google.gson.annotations.SerializedName

/**
 * A brand banner of the home screen; link holds the brand's URL (with path= or manufacturer_id=).
 */
data class BrandItem(
	@field:SerializedName("image")
	var image: String? = null,

	@field:SerializedName("title")
	var title: String = "",

	@field:SerializedName("link")
	var link: String = ""
)
