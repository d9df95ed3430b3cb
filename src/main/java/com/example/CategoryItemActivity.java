/*
 * Loads the category chosen in the list, whose id and title it reads from Constant, into the
 * inherited square grid; taps open the inherited full-screen view.
 */
package com.example;

import com.example.adapter.CategoryItemGridAdapter;
import com.example.item.ItemCategory;
import com.example.util.Constant;
import com.laknaidriapps.wallpaperforgirlis.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen category's wallpapers, titled with its name.
 */
public class CategoryItemActivity extends MainActivity {

	@Override
	protected void load() {
		setTitle(Constant.CATEGORY_TITLE);
		// The two keys fill values[0] and values[1], read by show as images and category names.
		load(Constant.CATEGORY_ITEM_URL + Constant.CATEGORY_ID, Constant.CATEGORY_ITEM_ARRAY, Constant.CATEGORY_ITEM_IMAGEURL, Constant.CATEGORY_ITEM_CATNAME);
	}

	@Override
	protected void show(String[][] values) {
		images = values[0];
		catNames = values[1];
		List<ItemCategory> items = new ArrayList<>();
		for (int i = 0; i < images.length; i++)
			items.add(new ItemCategory(images[i], catNames[i]));
		grid.setAdapter(new CategoryItemGridAdapter(this, R.layout.latest_grid_item, items, columnWidth()));
	}
}
