/*
 * Carries one cart count, total_products, which Gson fills from JSON and Android passes between
 * components as a Parcelable. writeToParcel and the Parcel constructor must write and read fields
 * in the same order.
 */
package com.obrazo.obrazo.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CartTotal implements Parcelable {

	@SerializedName("total_products")
	private int totalProducts;


	/**
	 * Reads back the single int that writeToParcel wrote. A new field needs its read added here in
	 * the same position as its write.
	 */
	protected CartTotal(Parcel in) {
		totalProducts = in.readInt();
	}

	public static final Creator<CartTotal> CREATOR = new Creator<CartTotal>() {
		@Override
		public CartTotal createFromParcel(Parcel in) {
			return new CartTotal(in);
		}

		@Override
		public CartTotal[] newArray(int size) {
			return new CartTotal[size];
		}
	};

	public void setTotalProducts(int totalProducts){
		this.totalProducts = totalProducts;
	}

	public int getTotalProducts(){
		return totalProducts;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(totalProducts);
	}
}
