package com.example.favorite;

/**
 * A saved favourite: an image file name and the category folder it lies in.
 */
public class Pojo {

	/**
	 * Set once in the constructor; there are no setters.
	 */
	private String imageurl, categoryName;

	public Pojo(String imageurl, String categoryName) {
		this.imageurl = imageurl;
		this.categoryName = categoryName;
	}

	public String getImageurl() {
		return imageurl;
	}

	public String getCategoryName() {
		return categoryName;
	}
}
