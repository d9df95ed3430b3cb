package com.example;

import com.example.adapter.FavoriteAdapter;
import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;

import java.util.List;

/**
 * The favourites in the grid; FavoriteAdapter gives no items, so taps read images and catNames.
 */
public class FavoriteActivity extends MainActivity {

	@Override
	protected void load() {
		// Read on the main thread with no feed to wait for. An empty table gives empty arrays and
		// an empty grid.
		List<Pojo> favorites = new DatabaseHandler(this).getAllData();
		images = new String[favorites.size()];
		catNames = new String[favorites.size()];
		for (int i = 0; i < images.length; i++) {
			images[i] = favorites.get(i).getImageurl();
			catNames[i] = favorites.get(i).getCategoryName();
		}
		grid.setAdapter(new FavoriteAdapter(favorites, this, columnWidth()));
	}
}
