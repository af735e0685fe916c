/*
 * Gson target shared by several product-list responses, holding the product list together with an
 * error code and a message.
 */
package com.obrazo.obrazo.models.home.newArrival;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewArivalResponse{

	/**
	 * Any one of the six listed keys fills this single list, which lets one class read several
	 * differently keyed product responses. If a body carries more than one of these keys, Gson
	 * keeps whichever it reads last. When written back out, the list uses "latest_product".
	 */
	@SerializedName(value = "latest_product", alternate = {"featured", "products", "bestSeller_product", "tranding_product", "special_product"})
	private List<LatestProductItem> latestProduct;

	@SerializedName(value = "error", alternate = {"fault"})
	private int error;

	@SerializedName("message")
	private String message;

	public void setLatestProduct(List<LatestProductItem> latestProduct){
		this.latestProduct = latestProduct;
	}

	public List<LatestProductItem> getLatestProduct(){
		return latestProduct;
	}

	public void setError(int error){
		this.error = error;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getError(){
		return error;
	}
}
