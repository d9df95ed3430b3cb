/*
 * Fills a grid with the wallpapers of one category, each cell a square imageWidth pixels on a
 * side. getView reuses a recycled cell and its ViewHolder tag, and returns the cell unbound for a
 * null list or an out-of-range position. The image URL is the category folder, then the category
 * name, a slash and the file name, with spaces in both names encoded as %20. The loader depends on
 * the URL: Ion for any URL containing ".gif", Picasso with a 1000x1000 centre crop otherwise.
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

import com.example.item.ItemCategory;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.laknaidriapps.wallpaperforgirlis.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryItemGridAdapter extends ArrayAdapter<ItemCategory> {

	private ItemCategory objCategoryBean;
	private List<ItemCategory> itemsCategory;
	private int row;
	/**
	 * Side length in pixels of every square cell, given by the caller.
	 */
	private int imageWidth;
	private Activity activity;
	
	public class ViewHolder {
		public ImageView imgv_category;
	}


	public CategoryItemGridAdapter(Activity context,int resource, 
			List<ItemCategory> objects, int imageWidth) {
		super(context, resource, objects);
		this.activity = context;
		this.row = resource;
		this.itemsCategory = objects;
		this.imageWidth = imageWidth;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(row, null);
			holder = new ViewHolder();

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// For example, with size 5, position 5 gives 6 > 5 and the cell is returned as is.
		if ((itemsCategory == null) || ((position + 1) > itemsCategory.size())) {
			return convertView;
		}

		objCategoryBean = itemsCategory.get(position);

		holder.imgv_category = convertView.findViewById(R.id.item);

		holder.imgv_category.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// AbsListView.LayoutParams matches the list-type parent the cell sits in; width and height
		// are both imageWidth, so 240 gives a 240x240 cell.
		holder.imgv_category.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
		
		// For example, category "Flower Art" and file "a b.jpg" give
		// ".../categories/Flower%20Art/a%20b.jpg".
		String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY
		+ objCategoryBean.getItemCategoryName().replace(" ", "%20")
			+ "/" + objCategoryBean.getItemImageurl().replace(" ", "%20");
		
		
		if (url.contains(".gif")) {
		Ion.with(holder.imgv_category)
		.placeholder(R.drawable.ic_picture)
		.load(url);
		} else {
		Picasso.with(activity)
		.load(url)
		.placeholder(R.drawable.ic_picture)
		.resize(1000, 1000)
		.centerCrop()
		.into(holder.imgv_category);
		}
		
		return convertView;
	}
}
