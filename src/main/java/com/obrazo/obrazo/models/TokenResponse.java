package com.obrazo.obrazo.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of apiLogin (and of the language change): the session token and the currency it is bound to.
 */
public class TokenResponse {

	/**
	 * Gson fills this from "error" or "fault", and it stays 0 when the reply carries neither key.
	 */
	@SerializedName(value = "error", alternate = {"fault"})
	private int error;

	@SerializedName("wk_token")
	private String wkToken;

	@SerializedName("currency")
	private String currency;

	@SerializedName("message")
	private String message;

	public int getError() {
		return error;
	}

	public String getWkToken() {
		return wkToken;
	}

	public String getCurrency() {
		return currency;
	}

	public String getMessage() {
		return message;
	}
}
