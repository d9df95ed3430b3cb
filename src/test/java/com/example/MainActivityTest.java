package com.example;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.item.ItemLatest;
import com.laknaidriapps.wallpaperforgirlis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The jobs, from the launcher, against the stand-in server (stubs/server.py).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void latestGridShowsNewestFirstAndOpensTheTappedOneFullScreen() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		waitUntil(() -> main.grid.getCount() == 5);
		assertEquals("rose.png", ((ItemLatest) main.grid.getItemAtPosition(0)).getImageurl());
		assertEquals("a b.png", ((ItemLatest) main.grid.getItemAtPosition(4)).getImageurl());
		assertLoaded(main.grid.getChildAt(0));
		main.grid.performItemClick(main.grid.getChildAt(4), 4, 4);
		PinchZoomActivity full = Robolectric.buildActivity(PinchZoomActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals(4, full.pager.getCurrentItem());
		assertLoaded(((ViewGroup) full.pager.getChildAt(0)).findViewById(R.id.imgDisplay));
		full.findViewById(R.id.btnClose).performClick();
		assertTrue(full.isFinishing());
	}

	/** Picasso shows its placeholder as it is, and a PicassoDrawable only once the image has loaded. */
	static void assertLoaded(View view) {
		waitUntil(() -> String.valueOf(((ImageView) view).getDrawable()).startsWith("com.squareup.picasso.PicassoDrawable@"));
	}

	/** Lets the app's threads and the paused main looper run until done, for ten seconds at most. */
	static void waitUntil(BooleanSupplier done) {
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
