/*
 * Holds shared settings: grid spacing and column count, the API endpoints, the field names paired
 * with each endpoint, and the image folder URLs that the adapters put in front of file names.
 * Three of the endpoint groups use the same array name, "HDwallpaper".
 */
package com.example.util;

import java.io.Serializable;

public class Constant implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * These are not final: any code may assign them, and the values are shared across the whole
	 * process.
	 */
	public static String CATEGORY_TITLE, CATEGORY_ID;
	public static final int GRID_PADDING = 4;
	public static final int NUM_OF_COLUMNS = 3;
	public static final String LATEST_ARRAY_NAME = "HDwallpaper";
    public static final String LATEST_URL = "http://wallpapers.example/chachagirl/api.php?latest=1500";
	public static final String LATEST_IMAGE_URL = "image";
	public static final String LATEST_IMAGE_CATEGORY_NAME = "category_name";
	
	public static final String CATEGORY_ARRAY_NAME = "HDwallpaper";
	public static final String CATEGORY_URL = "http://wallpapers.example/chachagirl/api.php";
	public static final String CATEGORY_NAME = "category_name";
	public static final String CATEGORY_IMAGE_URL = "category_image";
	public static final String CATEGORY_CID = "cid";
	
	public static final String CATEGORY_ITEM_ARRAY = "HDwallpaper";
	/**
	 * Ends with "cat_id=", so the caller appends the category id to form the request.
	 */
	public static final String CATEGORY_ITEM_URL = "http://wallpapers.example/chachagirl/api.php?cat_id=";
	public static final String CATEGORY_ITEM_IMAGEURL = "images";
	public static final String CATEGORY_ITEM_CATNAME = "cat_name";
	
	public static final String SERVER_IMAGE_UPFOLDER_CATEGORY = "http://wallpapers.example/chachagirl/categories/";
	/**
	 * The category list adapter adds only the encoded category image name.
	 */
	public static final String SERVER_IMAGE_UPFOLDER_THUMB = "http://wallpapers.example/chachagirl/images/thumbs/";
	
}
