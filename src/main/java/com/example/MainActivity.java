package com.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.adapter.LatestGridAdapter;
import com.example.item.ItemLatest;
import com.example.util.AlertDialogManager;
import com.example.util.Constant;
import com.laknaidriapps.wallpaperforgirlis.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The launcher: the latest wallpapers in a grid of square cells. The other screens extend it for
 * its grid, its feed loading and its full-screen view.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

	protected AbsListView grid;
	/** Image and category names of the wallpapers shown, for the full-screen view. */
	protected String[] images, catNames;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The grid must exist before load, since show sets its adapter.
		setContentView(grid = createGrid());
		grid.setOnItemClickListener(this);
		load();
	}

	protected AbsListView createGrid() {
		GridView grid = new GridView(this);
		grid.setNumColumns(Constant.NUM_OF_COLUMNS);
		grid.setPadding(Constant.GRID_PADDING, Constant.GRID_PADDING, Constant.GRID_PADDING, Constant.GRID_PADDING);
		grid.setHorizontalSpacing(Constant.GRID_PADDING);
		grid.setVerticalSpacing(Constant.GRID_PADDING);
		return grid;
	}

	/** The side of a square cell: the screen's width less the padding beside and between the columns. */
	protected int columnWidth() {
		// E.g. 1080 pixels, 3 columns and padding 10: (1080 - 4 * 10) / 3 = 346, with integer
		// division dropping the remainder.
		return (getResources().getDisplayMetrics().widthPixels - (Constant.NUM_OF_COLUMNS + 1) * Constant.GRID_PADDING) / Constant.NUM_OF_COLUMNS;
	}

	protected void load() {
		load(Constant.LATEST_URL, Constant.LATEST_ARRAY_NAME, Constant.LATEST_IMAGE_URL, Constant.LATEST_IMAGE_CATEGORY_NAME);
	}

	/**
	 * Reads a feed off the main thread and hands show the values of each key, one array a key, in
	 * the rows' order; a feed that can't be read is told in an alert.
	 */
	protected void load(final String url, final String array, final String... keys) {
		new Thread(() -> {
			try (Scanner body = new Scanner(new URL(url).openStream(), "UTF-8")) {
				// The "\A" delimiter makes the whole body one token. An empty body throws, which
				// gives the alert.
				JSONArray rows = new JSONObject(body.useDelimiter("\\A").next()).getJSONArray(array);
				// A row lacking any key throws in getString, so one bad row fails the whole feed.
				String[][] values = new String[keys.length][rows.length()];
				for (int i = 0; i < rows.length(); i++)
					for (int k = 0; k < keys.length; k++)
						values[k][i] = rows.getJSONObject(i).getString(keys[k]);
				// show sets views, so it must run on the UI thread.
				runOnUiThread(() -> show(values));
			} catch (Exception e) {
				// Catches network, parse and missing-key failures alike. The false status gives
				// the alert its failure icon.
				runOnUiThread(() -> new AlertDialogManager().showAlertDialog(this, getString(R.string.app_name), getString(R.string.load_failed), false));
			}
		}).start();
	}

	protected void show(String[][] values) {
		images = values[0];
		catNames = values[1];
		List<ItemLatest> items = new ArrayList<>();
		for (int i = 0; i < images.length; i++)
			items.add(new ItemLatest(images[i], catNames[i]));
		grid.setAdapter(new LatestGridAdapter(this, R.layout.latest_grid_item, items, columnWidth()));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Ids 0 and 1 are what callers select with performIdentifierAction.
		menu.add(0, 0, 0, R.string.categories).setIntent(new Intent(this, CategoryListActivity.class));
		menu.add(0, 1, 0, R.string.favorites).setIntent(new Intent(this, FavoriteActivity.class));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Sends the whole arrays with the tapped position, so the full-screen view can page past
		// the tapped wallpaper.
		startActivity(new Intent(this, PinchZoomActivity.class).putExtra("images", images)
				.putExtra("catNames", catNames).putExtra("position", position));
	}
}
