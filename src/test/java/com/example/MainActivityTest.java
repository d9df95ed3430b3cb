/*
 * Drives the screens under Robolectric from the launcher: waits for background feed and image
 * loads by idling the main looper, then follows taps and menu actions into the next screens and
 * checks what each shows and hands on.
 */
package com.example;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.item.ItemLatest;
import com.example.util.Constant;
import com.laknaidriapps.wallpaperforgirlis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The screens, from the launcher, against the stand-in server (stubs/server.py).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void latestGridShowsNewestFirstAndOpensTheTappedOneFullScreen() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// The count changes only after show has run on the main looper, here with five rows.
		waitUntil(() -> main.grid.getCount() == 5);
		assertEquals("rose.png", ((ItemLatest) main.grid.getItemAtPosition(0)).getImageurl());
		assertEquals("a b.png", ((ItemLatest) main.grid.getItemAtPosition(4)).getImageurl());
		View cell = main.grid.getChildAt(0);
		// Cells are as wide as columnWidth and as tall, so they are square.
		assertEquals(main.columnWidth(), cell.getWidth());
		assertEquals(cell.getWidth(), cell.getHeight());
		// Cells 0 and 2 share a row and cell 3 starts the next, so rows hold three cells.
		assertEquals(cell.getTop(), main.grid.getChildAt(2).getTop());
		assertTrue(main.grid.getChildAt(3).getTop() > cell.getTop());
		assertLoaded(cell);
		main.grid.performItemClick(main.grid.getChildAt(4), 4, 4);
		PinchZoomActivity full = started(main, PinchZoomActivity.class);
		// The pager opens at the position passed in the intent.
		assertEquals(4, full.pager.getCurrentItem());
		assertLoaded(((ViewGroup) full.pager.getChildAt(0)).findViewById(R.id.imgDisplay));
		full.findViewById(R.id.btnClose).performClick();
		assertTrue(full.isFinishing());
	}

	@Test
	public void categoriesListTheirNamesAndShowTheChosenOnesWallpapers() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		waitUntil(() -> shadowOf(main).getOptionsMenu() != null);
		// Item id 0 is the categories entry, which carries its own intent.
		shadowOf(main).getOptionsMenu().performIdentifierAction(0, 0);
		CategoryListActivity list = started(main, CategoryListActivity.class);
		waitUntil(() -> list.grid.getCount() == 3);
		assertEquals("Blue Sky", ((TextView) list.grid.getChildAt(1).findViewById(R.id.txt_allphotos_categty)).getText().toString());
		assertLoaded(list.grid.getChildAt(1).findViewById(R.id.image_category));
		list.grid.performItemClick(list.grid.getChildAt(1), 1, 1);
		CategoryItemActivity category = started(list, CategoryItemActivity.class);
		// The title comes through Constant, set by the list's tap.
		assertEquals("Blue Sky", category.getTitle());
		waitUntil(() -> category.grid.getCount() == 2);
		assertArrayEquals(new String[] {"sea.png", "cloud.gif"}, category.images);
		assertArrayEquals(new String[] {"Blue Sky", "Blue Sky"}, category.catNames);
		assertLoaded(category.grid.getChildAt(0));
	}

	@Test
	public void aFeedThatFailsIsToldInTheAlert() {
		// Constant is static, so this id lands in the next feed URL, whose load is expected to
		// fail.
		Constant.CATEGORY_ID = "9";
		Robolectric.setupActivity(CategoryItemActivity.class);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("The wallpapers could not be loaded.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void aWallpaperAddedFullScreenShowsInTheFavouritesAfterARestart() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		waitUntil(() -> main.grid.getCount() == 5);
		main.grid.performItemClick(main.grid.getChildAt(2), 2, 2);
		// Menu item 0 adds the wallpaper shown, the one tapped at position 2.
		shadowOf(started(main, PinchZoomActivity.class)).clickMenuItem(0);
		assertEquals("Added to favourites.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// A new launcher and a new DatabaseHandler must read the favourite back from the database
		// file.
		MainActivity restarted = Robolectric.setupActivity(MainActivity.class);
		waitUntil(() -> shadowOf(restarted).getOptionsMenu() != null);
		shadowOf(restarted).getOptionsMenu().performIdentifierAction(1, 0);
		FavoriteActivity favorites = started(restarted, FavoriteActivity.class);
		assertArrayEquals(new String[] {"leaf.png"}, favorites.images);
		assertLoaded(favorites.grid.getChildAt(0));
		favorites.grid.performItemClick(favorites.grid.getChildAt(0), 0, 0);
		// Opened from the favourites, the full-screen view gets only the one saved wallpaper.
		assertEquals(1, started(favorites, PinchZoomActivity.class).pager.getAdapter().getCount());
	}

	static <T extends Activity> T started(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails unless the next started intent targets the expected class.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup runs the lifecycle through resume, so the new screen's load starts here.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Picasso shows its placeholder as it is, and a PicassoDrawable only once the image has loaded. */
	static void assertLoaded(View view) {
		// The default toString of a drawable begins with its class name and an at sign, so this
		// check names the class without importing it.
		waitUntil(() -> String.valueOf(((ImageView) view).getDrawable()).startsWith("com.squareup.picasso.PicassoDrawable@"));
	}

	/** Lets the app's threads and the paused main looper run until done, for ten seconds at most. */
	static void waitUntil(BooleanSupplier done) {
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Posts from the loader threads run only when the paused looper is idled.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
