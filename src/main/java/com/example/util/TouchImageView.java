package com.example.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image fitted into the view that zooms with a pinch, from its fitted size up to MAX_SCALE
 * times that, and pans with one finger while zoomed, never leaving a gap at an edge it covers.
 */
public class TouchImageView extends ImageView {

	/**
	 * A multiple of the fitted size, not of the image's own pixels.
	 */
	static final float MAX_SCALE = 4;
	private Matrix matrix = new Matrix();
	/**
	 * A scale of 1 means fitted. lastX and lastY hold the previous event's point for panning.
	 */
	private float scale = 1, lastX, lastY;
	private ScaleGestureDetector detector;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The view only uses setImageMatrix with the MATRIX scale type.
		setScaleType(ScaleType.MATRIX);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Clamps the new total to 1..MAX_SCALE and keeps only the step. E.g. at scale 3 a
				// gesture factor of 2 gives min(4, 6) / 3 = 4/3.
				float factor = Math.max(1, Math.min(MAX_SCALE, scale * detector.getScaleFactor())) / scale;
				scale *= factor;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				keepInside();
				return true;
			}
		});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// A new image drops any zoom and is fitted again.
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getDrawable() == null)
			return false;
		detector.onTouchEvent(event);
		// Only a one-finger move while zoomed pans; at fitted size the image stays centred.
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && scale > 1) {
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			keepInside();
		}
		// Updated on every event, including down, so a move pans from where the finger last was.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	/** Shows the whole image, centred, at its fitted size. */
	private void fit() {
		if (getDrawable() == null)
			return;
		// CENTER keeps the aspect ratio and centres the spare space.
		matrix.setRectToRect(imageRect(), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		scale = 1;
		setImageMatrix(matrix);
	}

	/** Centres the image on each axis where it is smaller than the view, else closes any gap at its edges. */
	private void keepInside() {
		RectF r = imageRect();
		matrix.mapRect(r);
		matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	private RectF imageRect() {
		return new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
	}

	private static float shift(float start, float end, float size) {
		// E.g. view 200 and image at 30..130: (200 - 130 - 30) / 2 = 20 moves it to 50..150.
		if (end - start < size)
			return (size - end - start) / 2;
		// E.g. image at 10..810 in a view of 200: shifts by -10, so the left edge meets the
		// view's.
		return start > 0 ? -start : end < size ? size - end : 0;
	}
}
