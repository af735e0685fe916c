/*
 * Gson target for a response holding a list of CountryDataItem, a message, a store_country_id
 * string and an error code. The error int is read from either the "error" or the "fault" key and
 * stays 0 when neither is present.
 */
package com.obrazo.obrazo.models.countryState;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryStateResponse{

	@SerializedName("countryData")
	private List<CountryDataItem> countryData;

	@SerializedName("message")
	private String message;

	@SerializedName("store_country_id")
	private String storeCountryId;

	@SerializedName(value = "error", alternate = {"fault"})
	private int error;

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setCountryData(List<CountryDataItem> countryData){
		this.countryData = countryData;
	}

	/**
	 * Returns the stored list itself, not a copy, and returns null when the JSON had no
	 * countryData key.
	 */
	public List<CountryDataItem> getCountryData(){
		return countryData;
	}

	public void setStoreCountryId(String storeCountryId){
		this.storeCountryId = storeCountryId;
	}

	public String getStoreCountryId(){
		return storeCountryId;
	}

	public void setError(int error){
		this.error = error;
	}

	public int getError(){
		return error;
	}
}
