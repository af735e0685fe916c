/*
 * Gson target for one entry of OffersResponse's wbundles list: a bundle id and name, price-related
 * strings, a countdown end date and a nested list of WproductsItem. Every scalar value stays a
 * string as received, so any arithmetic or date handling happens in the caller after parsing.
 */
package com.obrazo.obrazo.models.offers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WbundlesItem{

	/**
	 * total, bundleprice, save and discount are held as text. Gson accepts a JSON number here too
	 * and stores its digits as a String.
	 */
	@SerializedName("total")
	private String total;

	@SerializedName("bundleprice")
	private String bundleprice;

	@SerializedName("bundle_id")
	private String bundleId;

	@SerializedName("name")
	private String name;

	@SerializedName("save")
	private String save;

	@SerializedName("discount")
	private String discount;

	/**
	 * Kept as unparsed text, and its date format is not checked here.
	 */
	@SerializedName("countdown_end_date")
	private String countdownEndDate;

	@SerializedName("wproducts")
	private List<WproductsItem> wproducts;

	public void setWproducts(List<WproductsItem> wproducts){
		this.wproducts = wproducts;
	}

	public List<WproductsItem> getWproducts(){
		return wproducts;
	}

	public void setTotal(String total){
		this.total = total;
	}

	public String getTotal(){
		return total;
	}

	public void setBundleprice(String bundleprice){
		this.bundleprice = bundleprice;
	}

	public String getBundleprice(){
		return bundleprice;
	}

	public void setBundleId(String bundleId){
		this.bundleId = bundleId;
	}

	public String getBundleId(){
		return bundleId;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setSave(String save){
		this.save = save;
	}

	public String getSave(){
		return save;
	}

	public void setDiscount(String discount){
		this.discount = discount;
	}

	public String getDiscount(){
		return discount;
	}

	public void setCountdownEndDate(String countdownEndDate){
		this.countdownEndDate = countdownEndDate;
	}

	public String getCountdownEndDate(){
		return countdownEndDate;
	}
}
