package com.obrazo.obrazo.models.currency;

import com.google.gson.annotations.SerializedName;

/**
 * One currency the store offers. selected is the list's own state: it is read both as the field
 * and through isSelected/setSelected.
 */
public class CurrenciesItem {

	@SerializedName("code")
	private String code;

	@SerializedName("title")
	private String title;

	/**
	 * Has no SerializedName. It starts false and is set directly or through setSelected.
	 */
	public boolean selected;

	public String getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
