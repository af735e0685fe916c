/*
 * Holds one record that Gson fills from JSON, each private field bound to a snake_case key through
 * @SerializedName, so the Java names can change without changing the wire format. Every field is a
 * String, including ids, sort order and status, so callers must parse them before doing arithmetic
 * or numeric comparison. The getters and setters only store and return the field, with no
 * validation. A key missing from the JSON leaves its field null.
 */
package com.obrazo.obrazo.models.returnData;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("bottom")
	private String bottom;

	@SerializedName("description")
	private String description;

	@SerializedName("information_id")
	private String informationId;

	@SerializedName("language_id")
	private String languageId;

	@SerializedName("meta_description")
	private String metaDescription;

	@SerializedName("meta_keyword")
	private String metaKeyword;

	@SerializedName("meta_title")
	private String metaTitle;

	/**
	 * Kept as text, so sorting records by this value compares characters and not numbers: "10"
	 * sorts before "9" unless it is parsed to an int first.
	 */
	@SerializedName("sort_order")
	private String sortOrder;

	/**
	 * Compared as a String, so a check against 1 must use "1" and not a number.
	 */
	@SerializedName("status")
	private String status;

	@SerializedName("store_id")
	private String storeId;

	@SerializedName("title")
	private String title;

	public void setInformationId(String informationId){
		this.informationId = informationId;
	}

	public String getInformationId(){
		return informationId;
	}

	public void setStoreId(String storeId){
		this.storeId = storeId;
	}

	public String getStoreId(){
		return storeId;
	}

	public void setMetaDescription(String metaDescription){
		this.metaDescription = metaDescription;
	}

	public String getMetaDescription(){
		return metaDescription;
	}

	public void setMetaTitle(String metaTitle){
		this.metaTitle = metaTitle;
	}

	public String getMetaTitle(){
		return metaTitle;
	}

	public void setBottom(String bottom){
		this.bottom = bottom;
	}

	public String getBottom(){
		return bottom;
	}

	public void setMetaKeyword(String metaKeyword){
		this.metaKeyword = metaKeyword;
	}

	public String getMetaKeyword(){
		return metaKeyword;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setLanguageId(String languageId){
		this.languageId = languageId;
	}

	public String getLanguageId(){
		return languageId;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setSortOrder(String sortOrder){
		this.sortOrder = sortOrder;
	}

	public String getSortOrder(){
		return sortOrder;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}
}
