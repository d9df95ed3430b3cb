package com.example.item;

/**
 * One row of a category's feed: an image file name and the category folder it lies in.
 */
public class ItemCategory {

	private String itemImageurl, itemCategoryName;

	/**
	 * Image file name first, then category name, as CategoryItemActivity passes them.
	 */
	public ItemCategory(String itemImageurl, String itemCategoryName) {
		this.itemImageurl = itemImageurl;
		this.itemCategoryName = itemCategoryName;
	}

	public String getItemImageurl() {
		return itemImageurl;
	}

	public String getItemCategoryName() {
		return itemCategoryName;
	}
}
