/*
 * Gson target for delivery date and time settings: format strings, minimum and maximum day values,
 * a time interval, a status, a slot count, holiday lists and delivery time items, plus an error
 * code and message. The day, interval and status settings are kept as strings exactly as received,
 * so callers must parse them before use. Keys missing from the JSON leave object fields null and
 * int fields 0.
 */
package com.obrazo.obrazo.models.dateTime;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateTimeResponse{

	/**
	 * Held as raw text, and nothing in this class checks that it is a usable format pattern.
	 */
	@SerializedName("module_deliverydatetime_format")
	private String moduleDeliverydatetimeFormat;

	/**
	 * Each HolidaymasterItem carries its own date and recurrence flag, also as unparsed strings.
	 */
	@SerializedName("holidaymaster")
	private List<HolidaymasterItem> holidaymaster;

	@SerializedName("module_deliverydatetime_timeinterval")
	private String moduleDeliverydatetimeTimeinterval;

	/**
	 * Stored as a String, so a value such as "7" must be converted by the caller before any date
	 * arithmetic. Gson also accepts a bare JSON number here and keeps its digits as text.
	 */
	@SerializedName("module_deliverydatetime_max_day")
	private String moduleDeliverydatetimeMaxDay;

	/**
	 * Unlike the day and interval settings, slot_count is parsed as an int. A value that cannot be
	 * read as an int makes Gson throw and fail the whole response.
	 */
	@SerializedName("slot_count")
	private int slotCount;

	/**
	 * When written back out, this field uses "error". When read, "fault" is also accepted.
	 */
	@SerializedName(value = "error", alternate = {"fault"})
	private int error;

	@SerializedName("message")
	private String message;

	@SerializedName("module_deliverydatetime_min_day")
	private String moduleDeliverydatetimeMinDay;

	@SerializedName("module_deliverydatetime_dateformat")
	private String moduleDeliverydatetimeDateformat;

	/**
	 * Week holidays arrive as plain strings with no item type, unlike the holidaymaster entries.
	 */
	@SerializedName("weekholidays")
	private List<String> weekholidays;

	/**
	 * The status is kept as text, so callers compare string values rather than test a boolean.
	 */
	@SerializedName("module_deliverydatetime_status")
	private String moduleDeliverydatetimeStatus;

	@SerializedName("delivery_times")
	private List<DeliveryTimesItem> deliveryTimes;

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setModuleDeliverydatetimeFormat(String moduleDeliverydatetimeFormat){
		this.moduleDeliverydatetimeFormat = moduleDeliverydatetimeFormat;
	}

	public String getModuleDeliverydatetimeFormat(){
		return moduleDeliverydatetimeFormat;
	}

	public void setHolidaymaster(List<HolidaymasterItem> holidaymaster){
		this.holidaymaster = holidaymaster;
	}

	public List<HolidaymasterItem> getHolidaymaster(){
		return holidaymaster;
	}

	public void setModuleDeliverydatetimeTimeinterval(String moduleDeliverydatetimeTimeinterval){
		this.moduleDeliverydatetimeTimeinterval = moduleDeliverydatetimeTimeinterval;
	}

	public String getModuleDeliverydatetimeTimeinterval(){
		return moduleDeliverydatetimeTimeinterval;
	}

	public void setModuleDeliverydatetimeMaxDay(String moduleDeliverydatetimeMaxDay){
		this.moduleDeliverydatetimeMaxDay = moduleDeliverydatetimeMaxDay;
	}

	public String getModuleDeliverydatetimeMaxDay(){
		return moduleDeliverydatetimeMaxDay;
	}

	public void setSlotCount(int slotCount){
		this.slotCount = slotCount;
	}

	public int getSlotCount(){
		return slotCount;
	}

	public void setError(int error){
		this.error = error;
	}

	public int getError(){
		return error;
	}

	public void setModuleDeliverydatetimeStatus(String moduleDeliverydatetimeStatus){
		this.moduleDeliverydatetimeStatus = moduleDeliverydatetimeStatus;
	}

	public String getModuleDeliverydatetimeStatus(){
		return moduleDeliverydatetimeStatus;
	}

	public void setWeekholidays(List<String> weekholidays){
		this.weekholidays = weekholidays;
	}

	public List<String> getWeekholidays(){
		return weekholidays;
	}

	public void setDeliveryTimes(List<DeliveryTimesItem> deliveryTimes){
		this.deliveryTimes = deliveryTimes;
	}

	public List<DeliveryTimesItem> getDeliveryTimes(){
		return deliveryTimes;
	}

	public void setModuleDeliverydatetimeMinDay(String moduleDeliverydatetimeMinDay){
		this.moduleDeliverydatetimeMinDay = moduleDeliverydatetimeMinDay;
	}

	public String getModuleDeliverydatetimeMinDay(){
		return moduleDeliverydatetimeMinDay;
	}

	public void setModuleDeliverydatetimeDateformat(String moduleDeliverydatetimeDateformat){
		this.moduleDeliverydatetimeDateformat = moduleDeliverydatetimeDateformat;
	}

	public String getModuleDeliverydatetimeDateformat(){
		return moduleDeliverydatetimeDateformat;
	}
}
