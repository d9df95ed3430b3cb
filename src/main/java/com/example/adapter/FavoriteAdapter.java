/*
 * Shows saved favourite wallpapers in a grid, backed by a list of Pojo records. Unlike the other
 * grid adapters, getView inflates latest_grid_item anew on every call and overwrites convertView.
 * The GroupItem it fills is never set as a tag. Cell sizing, URL building and the Ion/Picasso
 * split follow the category grid.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.favorite.Pojo;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.laknaidriapps.wallpaperforgirlis.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {

	LayoutInflater inflate;
	Activity activity;
	private List<Pojo> data;
	private int imageWidth;
	
	
	public FavoriteAdapter(List<Pojo> data,Activity activity, int imageWidth) {
		this.activity = activity;
		this.data = data;
		this.inflate = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.imageWidth = imageWidth;
	}
	@Override
	public int getCount() {
		// Count comes straight from the list given to the constructor, so a null list throws here.
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// Always null, so callers must read favourites from their own list.
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupItem item = new GroupItem();
		convertView = inflate.inflate(R.layout.latest_grid_item,null);
		item.img_fav = convertView.findViewById(R.id.item);
		
		item.img_fav.setScaleType(ImageView.ScaleType.CENTER_CROP);
		item.img_fav.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));

		// The list is indexed directly, so a position outside it throws.
		String url =
		Constant.SERVER_IMAGE_UPFOLDER_CATEGORY
		+ data.get(position).getCategoryName().replace(" ", "%20")
			+ "/" + data.get(position).getImageurl().replace(" ", "%20");
		
		if (url.contains(".gif")) {
		Ion.with(item.img_fav)
		.placeholder(R.drawable.ic_picture)
		.load(url);
		} else {
		Picasso.with(activity)
		.load(url)
		.placeholder(R.drawable.ic_picture)
		.resize(1000, 1000)
		.centerCrop()
		.into(item.img_fav);
		}
		
		return convertView;
	}

	class GroupItem{
		public ImageView img_fav;
	}
}
