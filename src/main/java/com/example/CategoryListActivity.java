/*
 * Lists the categories in a ListView in place of the inherited grid and, on a tap, leaves the
 * chosen category's id and name in Constant before opening CategoryItemActivity, which reads them
 * as its feed id and title.
 */
package com.example;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.adapter.AllPhotosListAdapter;
import com.example.item.ItemAllPhotos;
import com.example.util.Constant;
import com.laknaidriapps.wallpaperforgirlis.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories, a row each with name and thumbnail; choosing one opens its wallpapers.
 */
public class CategoryListActivity extends MainActivity {

	/**
	 * Maps a tapped position back to its category, in feed order.
	 */
	private List<ItemAllPhotos> categories = new ArrayList<>();

	@Override
	protected AbsListView createGrid() {
		return new ListView(this);
	}

	@Override
	protected void load() {
		// Key order sets what show reads: id, name, then thumbnail.
		load(Constant.CATEGORY_URL, Constant.CATEGORY_ARRAY_NAME, Constant.CATEGORY_CID, Constant.CATEGORY_NAME, Constant.CATEGORY_IMAGE_URL);
	}

	@Override
	protected void show(String[][] values) {
		for (int i = 0; i < values[0].length; i++)
			categories.add(new ItemAllPhotos(values[0][i], values[1][i], values[2][i]));
		grid.setAdapter(new AllPhotosListAdapter(this, R.layout.all_photos_list_item, categories));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Set before startActivity, since the new screen reads them in its load.
		Constant.CATEGORY_ID = categories.get(position).getCategoryId();
		Constant.CATEGORY_TITLE = categories.get(position).getCategoryName();
		startActivity(new Intent(this, CategoryItemActivity.class));
	}
}
