/*
 * Holds one return reason, an id and a display name, read from JSON by Gson. It implements
 * Parcelable so the item can be passed between Android components in a Bundle or Intent.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. CREATOR
 * is what Android uses to rebuild instances and arrays from a Parcel.
 */
package com.obrazo.obrazo.models.returnData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReturnReasonsItem implements Parcelable {

	@SerializedName("return_reason_id")
	private String returnReasonId;

	@SerializedName("name")
	private String name;

	public void setReturnReasonId(String returnReasonId){
		this.returnReasonId = returnReasonId;
	}

	public String getReturnReasonId(){
		return returnReasonId;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel carries only strings and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order, id then name, must match the read order in the Parcel constructor;
		// swapping either side would load each value into the other field.
		dest.writeString(this.returnReasonId);
		dest.writeString(this.name);
	}

	protected ReturnReasonsItem(Parcel in) {
		this.returnReasonId = in.readString();
		this.name = in.readString();
	}

	/**
	 * Android finds this public static field by its exact name CREATOR when unparcelling, so
	 * renaming it or making it non-static breaks reading the item back from a Parcel.
	 */
	public static final Parcelable.Creator<ReturnReasonsItem> CREATOR = new Parcelable.Creator<ReturnReasonsItem>() {
		@Override
		public ReturnReasonsItem createFromParcel(Parcel source) {
			return new ReturnReasonsItem(source);
		}

		@Override
		public ReturnReasonsItem[] newArray(int size) {
			return new ReturnReasonsItem[size];
		}
	};
}
