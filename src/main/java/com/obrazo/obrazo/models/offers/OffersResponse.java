/*
 * Gson target for a response that lists WbundlesItem entries under "wbundles", plus a message and
 * an error code. The code is read from "error" or "fault" and defaults to 0.
 */
package com.obrazo.obrazo.models.offers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersResponse{

	@SerializedName(value = "error", alternate = {"fault"})
	private int error;

	@SerializedName("message")
	private String message;

	@SerializedName("wbundles")
	private List<WbundlesItem> wbundles;

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setWbundles(List<WbundlesItem> wbundles){
		this.wbundles = wbundles;
	}

	/**
	 * Returns the stored list itself, so changes made through it also change this object.
	 */
	public List<WbundlesItem> getWbundles(){
		return wbundles;
	}

	public void setError(int error){
		this.error = error;
	}

	public int getError(){
		return error;
	}
}
