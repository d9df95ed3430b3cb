/*
 * Pages through full-size wallpapers, one zoomable TouchImageView per page. The two arrays are
 * parallel: index i in mZoomImages is a file name and index i in mZoomCatName is its category. The
 * page count comes from the image array alone, so the category array must be at least as long.
 * instantiateItem inflates pich_zoom_item, loads the image with Picasso without resizing, makes
 * the close button finish the activity and adds the page to the container. destroyItem removes
 * that same view.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.example.util.Constant;
import com.example.util.TouchImageView;
import com.laknaidriapps.wallpaperforgirlis.R;
import com.squareup.picasso.Picasso;

public class PinchZoomPageAdapter extends PagerAdapter {

    private Activity _activity;
    private LayoutInflater inflater;
    /**
     * Package-private and set only in the constructor; they must be the same length or longer, as
     * noted above.
     */
    String[] mZoomImages,mZoomCatName;

    // constructor
    public PinchZoomPageAdapter(Activity activity, String[] images,String[] catNames) {
        this._activity = activity;
        mZoomImages = images;
        mZoomCatName = catNames;
    }

    @Override
    public int getCount() {
        return this.mZoomImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page's root view is its own key, and the cast needs the root of pich_zoom_item to be
        // a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        TouchImageView imgDisplay;
        Button btnClose;

        inflater = (LayoutInflater) _activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without attaching it, so the page itself comes back and is added
        // exactly once by addView below.
        View viewLayout = inflater.inflate(R.layout.pich_zoom_item, container, false);

        imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
        btnClose = viewLayout.findViewById(R.id.btnClose);

        // Spaces in both names become %20, as in the grid adapters.
        Picasso.with(_activity)
        .load(Constant.SERVER_IMAGE_UPFOLDER_CATEGORY + mZoomCatName[position].replace(" ", "%20") + "/" +mZoomImages[position].replace(" ", "%20"))
        .into(imgDisplay);
        
		// Closing finishes the whole hosting activity, not just the current page.
		btnClose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// close pinch image on button click	
				_activity.finish();
			}
		});
		
        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This removes the view that instantiateItem returned as the page key.
        container.removeView((RelativeLayout) object);

    }
}
