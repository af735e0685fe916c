package com.obrazo.obrazo.models.offers;

import com.google.gson.annotations.SerializedName;

/**
 * One product of an offer bundle; price is the server's formatted text.
 */
public class WproductsItem {

	@SerializedName("product_id")
	private String productId;

	@SerializedName("name")
	private String name;

	@SerializedName("thumb")
	private String thumb;

	/**
	 * Text the server already formats for display; this class never turns it into a number.
	 */
	@SerializedName("price")
	private String price;

	public String getProductId() {
		return productId;
	}

	public String getName() {
		return name;
	}

	public String getThumb() {
		return thumb;
	}

	public String getPrice() {
		return price;
	}
}
