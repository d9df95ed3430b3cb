/*
 * Shows the newest wallpapers in a grid of square cells imageWidth pixels wide. getView reuses a
 * recycled cell or else inflates the row layout. It keeps no view holder and finds the ImageView
 * on every call. Each image comes from the category folder by category name and file name, with
 * spaces encoded. Ion loads URLs containing ".gif" and Picasso loads the rest.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.example.item.ItemLatest;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.laknaidriapps.wallpaperforgirlis.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LatestGridAdapter extends ArrayAdapter<ItemLatest> {
	/**
	 * Replaced on each getView call, so it holds only the last item bound.
	 */
	private ItemLatest objLatestBean;
	private List<ItemLatest> itemsLatest;
	private int row;
	private int imageWidth;
	private Activity activity;


	public LatestGridAdapter(Activity context,int resource, 
			List<ItemLatest> objects, int imageWidth) {
		super(context, resource, objects);
		this.activity = context;
		this.row = resource;
		this.itemsLatest = objects;
		this.imageWidth = imageWidth;
		
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {

		if(convertView == null){
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(row, null);
		}

		// A null list or a position at or past the size returns the cell without binding; for
		// example, size 5 and position 5 give 6 > 5.
		if ((itemsLatest == null) || ((position + 1) > itemsLatest.size())) {
			return convertView;
		}

		objLatestBean = itemsLatest.get(position);

		ImageView imageView = convertView.findViewById(R.id.item);

		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Every cell is forced square, imageWidth by imageWidth, before loading.
		imageView.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));

		
		String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY
		+ objLatestBean.getCategoryName().replace(" ", "%20")
			      + "/" + objLatestBean.getImageurl().replace(" ", "%20");
		
		
		if (url.contains(".gif")) {
		Ion.with(imageView)
		.placeholder(R.drawable.ic_picture)
		.load(url);
		} else {
		Picasso.with(activity)
		.load(url)
		.placeholder(R.drawable.ic_picture)
		.resize(1000, 1000)
		.centerCrop()
		.into(imageView);
		}
		
		return convertView;
	}
}
