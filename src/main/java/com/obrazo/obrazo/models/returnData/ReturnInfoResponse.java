/*
 * Holds the JSON reply Gson builds for one return's details: a status code and message, and the
 * customer, order, product, quantity, reason and dates as text. Every field except the error code,
 * action and history list is a String, so numeric values such as quantity and ids arrive as text
 * and need parsing. The accessors only store and return fields. Any key missing from the JSON
 * leaves its field null, or 0 for the error code.
 */
package com.obrazo.obrazo.models.returnData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReturnInfoResponse{

	@SerializedName("model")
	private String model;

	/**
	 * Bound to "error" with "fault" as an alternate name. Because it is a primitive int, a reply
	 * with neither key gives 0, which cannot be told apart from an explicit 0.
	 */
	@SerializedName(value = "error", alternate = {"fault"})
	private int error;
	@SerializedName("message")
	private String message;

	@SerializedName("firstname")
	private String firstname;

	@SerializedName("product")
	private String product;

	/**
	 * Kept as text, so adding quantities or comparing them needs Integer.parseInt first, and that
	 * parse throws NumberFormatException on null or non-numeric input.
	 */
	@SerializedName("quantity")
	private String quantity;

	/**
	 * Gson picks the runtime class from the JSON value: String, Double, a map, a list, or null.
	 * Callers must check with instanceof before casting.
	 */
	@SerializedName("action")
	private Object action;

	@SerializedName("telephone")
	private String telephone;

	@SerializedName("reason")
	private String reason;

	@SerializedName("date_ordered")
	private String dateOrdered;

	@SerializedName("email")
	private String email;

	@SerializedName("return_id")
	private String returnId;

	@SerializedName("date_added")
	private String dateAdded;

	@SerializedName("comment")
	private String comment;

	@SerializedName("lastname")
	private String lastname;

	@SerializedName("order_id")
	private String orderId;

	@SerializedName("opened")
	private String opened;

	/**
	 * Each element's class is chosen by Gson from its JSON shape, so a JSON object becomes a map
	 * and not a typed entry. The list is null, not empty, when the key is absent.
	 */
	@SerializedName("histories")
	private List<Object> histories;

	public void setError(int error){
		this.error = error;
	}

	public int getError(){
		return error;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setReason(String reason){
		this.reason = reason;
	}

	public String getReason(){
		return reason;
	}

	public void setFirstname(String firstname){
		this.firstname = firstname;
	}

	public String getFirstname(){
		return firstname;
	}

	public void setProduct(String product){
		this.product = product;
	}

	public String getProduct(){
		return product;
	}

	public void setQuantity(String quantity){
		this.quantity = quantity;
	}

	public String getQuantity(){
		return quantity;
	}

	public void setReturnId(String returnId){
		this.returnId = returnId;
	}

	public String getReturnId(){
		return returnId;
	}

	public void setTelephone(String telephone){
		this.telephone = telephone;
	}

	public String getTelephone(){
		return telephone;
	}

	public void setOpened(String opened){
		this.opened = opened;
	}

	public String getOpened(){
		return opened;
	}

	public void setHistories(List<Object> histories){
		this.histories = histories;
	}

	public List<Object> getHistories(){
		return histories;
	}

	public void setDateOrdered(String dateOrdered){
		this.dateOrdered = dateOrdered;
	}

	public String getDateOrdered(){
		return dateOrdered;
	}

	public void setLastname(String lastname){
		this.lastname = lastname;
	}

	public String getLastname(){
		return lastname;
	}

	public void setDateAdded(String dateAdded){
		this.dateAdded = dateAdded;
	}

	public String getDateAdded(){
		return dateAdded;
	}

	public void setAction(Object action){
		this.action = action;
	}

	public Object getAction(){
		return action;
	}

	public void setModel(String model){
		this.model = model;
	}

	public String getModel(){
		return model;
	}

	public void setComment(String comment){
		this.comment = comment;
	}

	public String getComment(){
		return comment;
	}

	public void setOrderId(String orderId){
		this.orderId = orderId;
	}

	public String getOrderId(){
		return orderId;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}
}
