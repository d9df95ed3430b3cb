package com.example;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.example.adapter.PinchZoomPageAdapter;

/**
 * The full-screen view: pages through the wallpapers it is given, from the tapped one.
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
		pager.setCurrentItem(getIntent().getIntExtra("position", 0));
		setContentView(pager);
	}
}
