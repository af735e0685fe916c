/*
 * Holds the JSON reply Gson builds for the return form: a status code and message, the order and
 * customer fields, the product and model, and the list of selectable return reasons. Customer and
 * order fields are typed Object, so their runtime class depends on the JSON value received. The
 * error code is a primitive and is never null. The accessors only store and return values.
 */
package com.obrazo.obrazo.models.returnData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReturnDataResponse{

	@SerializedName("message")
	private String message;

	/**
	 * As an Object, Gson gives this whatever the JSON holds: a String for text, a Double for any
	 * number, a map for an object, a list for an array, or null. Callers need an instanceof check
	 * before casting, and the same applies to telephone, orderId, email and lastname.
	 */
	@SerializedName("firstname")
	private Object firstname;

	@SerializedName("product")
	private String product;

	/**
	 * Null, not empty, when the key is absent, so callers must check for null before iterating.
	 */
	@SerializedName("return_reasons")
	private List<ReturnReasonsItem> returnReasons;

	@SerializedName("captcha")
	private String captcha;

	@SerializedName("telephone")
	private Object telephone;

	@SerializedName("model")
	private String model;

	@SerializedName("agree")
	private Agree agree;

	/**
	 * Filled from either "error" or "fault". Being an int, it stays 0 when neither key is present,
	 * so a reply without the key reads as error code 0.
	 */
	@SerializedName(value = "error", alternate = {"fault"})
	private int error;

	@SerializedName("date_ordered")
	private String dateOrdered;

	/**
	 * Declared Object here but String in ReturnInfoResponse, so code handling both replies cannot
	 * treat the order id the same way.
	 */
	@SerializedName("order_id")
	private Object orderId;

	@SerializedName("email")
	private Object email;

	@SerializedName("lastname")
	private Object lastname;

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setFirstname(Object firstname){
		this.firstname = firstname;
	}

	public Object getFirstname(){
		return firstname;
	}

	public void setProduct(String product){
		this.product = product;
	}

	public String getProduct(){
		return product;
	}

	public void setReturnReasons(List<ReturnReasonsItem> returnReasons){
		this.returnReasons = returnReasons;
	}

	public List<ReturnReasonsItem> getReturnReasons(){
		return returnReasons;
	}

	public void setCaptcha(String captcha){
		this.captcha = captcha;
	}

	public String getCaptcha(){
		return captcha;
	}

	public void setTelephone(Object telephone){
		this.telephone = telephone;
	}

	public Object getTelephone(){
		return telephone;
	}

	public void setModel(String model){
		this.model = model;
	}

	public String getModel(){
		return model;
	}

	public void setAgree(Agree agree){
		this.agree = agree;
	}

	public Agree getAgree(){
		return agree;
	}

	public void setError(int error){
		this.error = error;
	}

	public int getError(){
		return error;
	}

	public void setDateOrdered(String dateOrdered){
		this.dateOrdered = dateOrdered;
	}

	public String getDateOrdered(){
		return dateOrdered;
	}

	public void setOrderId(Object orderId){
		this.orderId = orderId;
	}

	public Object getOrderId(){
		return orderId;
	}

	public void setEmail(Object email){
		this.email = email;
	}

	public Object getEmail(){
		return email;
	}

	public void setLastname(Object lastname){
		this.lastname = lastname;
	}

	public Object getLastname(){
		return lastname;
	}
}
