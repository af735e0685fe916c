package com.obrazo.obrazo.models;

/**
 * One letter of the brand index beside the brand list.
 */
public class BrandAlphabates {

	private final String title;

	private final boolean selected;

	/**
	 * Both fields are fixed here. A change of selection needs a new instance.
	 */
	public BrandAlphabates(String title, boolean selected) {
		this.title = title;
		this.selected = selected;
	}

	public String getTitle() {
		return title;
	}
}
