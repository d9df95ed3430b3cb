package com.example;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.example.adapter.PinchZoomPageAdapter;
import com.example.favorite.DatabaseHandler;
import com.example.util.AlertDialogManager;
import com.laknaidriapps.wallpaperforgirlis.R;

/**
 * The full-screen view: pages through the wallpapers it is given, from the tapped one; its menu
 * adds the one shown to the favourites.
 */
public class PinchZoomActivity extends Activity {

	protected ViewPager pager;
	private String[] images, catNames;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		images = getIntent().getStringArrayExtra("images");
		catNames = getIntent().getStringArrayExtra("catNames");
		pager = new ViewPager(this);
		pager.setAdapter(new PinchZoomPageAdapter(this, images, catNames));
		// With no position given, the first page is shown.
		pager.setCurrentItem(getIntent().getIntExtra("position", 0));
		setContentView(pager);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The only item; onOptionsItemSelected treats any selection as this one.
		menu.add(R.string.add_favorite);
		return super.onCreateOptionsMenu(menu);
	}

	/** Adds the wallpaper shown to the favourites. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The page shown now, which may differ from the tapped one after swiping.
		int position = pager.getCurrentItem();
		new DatabaseHandler(this).addFavorite(images[position], catNames[position]);
		// The true status gives the alert its success icon.
		new AlertDialogManager().showAlertDialog(this, getString(R.string.app_name), getString(R.string.favorite_added), true);
		return true;
	}
}
