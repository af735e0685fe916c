/*
 * Gson target pairing a single Manufacturers object, not a list, with an error code and a message.
 * The error is read from "error" or "fault" and stays 0 if neither is sent, while a missing
 * manufacturers key makes the getter return null.
 */
package com.obrazo.obrazo.models.manufacturers;

import com.google.gson.annotations.SerializedName;

public class BrandResponse{

	@SerializedName("manufacturers")
	private Manufacturers manufacturers;

	@SerializedName(value = "error", alternate = {"fault"})
	private int error;

	@SerializedName("message")
	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setManufacturers(Manufacturers manufacturers){
		this.manufacturers = manufacturers;
	}

	public Manufacturers getManufacturers(){
		return manufacturers;
	}

	public void setError(int error){
		this.error = error;
	}

	public int getError(){
		return error;
	}
}
