/*
 * Gson target for one holiday entry inside DateTimeResponse: an id, a date, a name and an
 * is_recursive flag. All four are held as strings exactly as received, with no parsing or
 * validation.
 */
package com.obrazo.obrazo.models.dateTime;

import com.google.gson.annotations.SerializedName;

public class HolidaymasterItem{

	@SerializedName("holiday_id")
	private String holidayId;

	@SerializedName("holiday_date")
	private String holidayDate;

	/**
	 * Stored as a String rather than a boolean, so callers must compare its text to decide whether
	 * the holiday repeats.
	 */
	@SerializedName("is_recursive")
	private String isRecursive;

	@SerializedName("holiday_name")
	private String holidayName;

	public void setHolidayId(String holidayId){
		this.holidayId = holidayId;
	}

	public String getHolidayId(){
		return holidayId;
	}

	public void setHolidayDate(String holidayDate){
		this.holidayDate = holidayDate;
	}

	public String getHolidayDate(){
		return holidayDate;
	}

	public void setIsRecursive(String isRecursive){
		this.isRecursive = isRecursive;
	}

	public String getIsRecursive(){
		return isRecursive;
	}

	public void setHolidayName(String holidayName){
		this.holidayName = holidayName;
	}

	public String getHolidayName(){
		return holidayName;
	}
}
