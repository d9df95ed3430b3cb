/*
 * Checks pieces alone against a bare activity: the grid adapter's drawables and its rows past the
 * list, the alert icon for each status, and the zoom view's matrix after a scripted pinch and
 * drag, read by mapping the bitmap's rectangle through it.
 */
package com.example;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.example.adapter.LatestGridAdapter;
import com.example.item.ItemLatest;
import com.example.util.AlertDialogManager;
import com.example.util.TouchImageView;
import com.laknaidriapps.wallpaperforgirlis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * The branches that the screens rest on and don't reach themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

	Activity activity = Robolectric.setupActivity(Activity.class);

	@Test
	public void adaptersLeaveRowsPastTheirListUnboundAndSendGifsToIon() {
		LatestGridAdapter latest = new LatestGridAdapter(activity, R.layout.latest_grid_item,
				Arrays.asList(new ItemLatest("a b.png", "Red Rose"), new ItemLatest("c.gif", "Sky")), 100);
		// A png gets a plain BitmapDrawable and a gif Ion's drawable, told apart by class name.
		assertEquals("BitmapDrawable", ((ImageView) latest.getView(0, null, null)).getDrawable().getClass().getSimpleName());
		assertEquals("IonDrawable", ((ImageView) latest.getView(1, null, null)).getDrawable().getClass().getSimpleName());
		// Position 2 lies past the two items, so its view gets no image and no layout parameters.
		ImageView past = (ImageView) latest.getView(2, null, null);
		assertNull(past.getDrawable());
		assertNull(past.getLayoutParams());
	}

	@Test
	public void alertShowsNoIconWithoutStatusAndAnIconForEachStatus() {
		assertEquals(0, alertIcon(null));
		assertEquals(R.drawable.success, alertIcon(true));
		assertEquals(R.drawable.ic_stat_onesignal_default, alertIcon(false));
	}

	private int alertIcon(Boolean status) {
		new AlertDialogManager().showAlertDialog(activity, "title", "message", status);
		ImageView icon = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.icon);
		// An icon view with no drawable, as for a null status, reads as 0.
		return icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void pinchZoomsUpToItsLimitAndPanKeepsTheImageOverTheView() {
		TouchImageView view = new TouchImageView(activity, null);
		view.setImageDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
		view.layout(0, 0, 200, 200);
		// A 100 by 50 image fitted into 200 by 200 scales by 2 to 200 by 100, leaving 50 above and
		// below.
		assertEquals(new RectF(0, 50, 200, 150), shown(view));
		touch(view, MotionEvent.ACTION_DOWN, 90, 100);
		// A second finger lands 20 away; the moves spread them to 200 and then 4200 apart, but the
		// scale stops at MAX_SCALE, so the width stops at 4 times 200, 800.
		touch(view, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 90, 100, 110, 100);
		touch(view, MotionEvent.ACTION_MOVE, 0, 100, 200, 100);
		touch(view, MotionEvent.ACTION_MOVE, -2000, 100, 2200, 100);
		touch(view, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, -2000, 100, 2200, 100);
		assertEquals(800, shown(view).width(), 0.1);
		// A one-finger drag down and right would open gaps at the top and left, so keepInside
		// pulls the image back to the origin.
		touch(view, MotionEvent.ACTION_MOVE, 5000, 5000);
		assertEquals(new RectF(0, 0, 800, 400), shown(view));
	}

	private RectF shown(TouchImageView view) {
		RectF r = new RectF(0, 0, 100, 50);
		view.getImageMatrix().mapRect(r);
		return r;
	}

	private void touch(TouchImageView view, int action, float... xy) {
		// Each pair in xy is one pointer, its index used as its id.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			(ids[i] = new MotionEvent.PointerProperties()).id = i;
			(coords[i] = new MotionEvent.PointerCoords()).x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}
}
