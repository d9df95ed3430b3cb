package com.example.item;

/**
 * One row of the category feed: the category's id, name and thumbnail file name.
 */
public class ItemAllPhotos {

	private String categoryId, categoryName, categoryImage;

	/**
	 * Arguments in the order CategoryListActivity's keys load them: id, name, thumbnail.
	 */
	public ItemAllPhotos(String categoryId, String categoryName, String categoryImage) {
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.categoryImage = categoryImage;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getCategoryImage() {
		return categoryImage;
	}
}
