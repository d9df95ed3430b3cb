package com.example.item;

/**
 * One row of the latest feed: an image file name and the category folder it lies in.
 */
public class ItemLatest {

	private String imageurl, categoryName;

	/**
	 * Built by MainActivity.show from each row's image and category name.
	 */
	public ItemLatest(String imageurl, String categoryName) {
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
