package com.obrazo.obrazo.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of addCustomer: the new customer's id, or an error with its message.
 */
public class SignupResponse {

	/**
	 * Gson reads this from either "error" or "fault". It stays 0 when neither key is present.
	 */
	@SerializedName(value = "error", alternate = {"fault"})
	private int error;

	@SerializedName("customer_id")
	private String customerId;

	@SerializedName("message")
	private String message;

	public int getError() {
		return error;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getMessage() {
		return message;
	}
}
