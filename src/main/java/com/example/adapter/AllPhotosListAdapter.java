/*
 * Fills a list of categories, one row per category, each showing the category name and a thumbnail
 * from the server's thumbs folder. getView reuses a recycled row and its ViewHolder tag when it
 * gets one, but still looks up both views on every call. The thumbnail URL is built with spaces in
 * the file name turned into %20. URLs containing ".gif" go to Ion and all others to Picasso, and
 * both show ic_picture until the image arrives.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.item.ItemAllPhotos;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.laknaidriapps.wallpaperforgirlis.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AllPhotosListAdapter extends ArrayAdapter<ItemAllPhotos> {

	/**
	 * Overwritten on every getView call, so it only ever holds the item bound most recently.
	 */
	private ItemAllPhotos objAllBean;
	private List<ItemAllPhotos> itemsAllphotos;
	private int row;
	private Activity activity;
	
	public class ViewHolder {
		public TextView txt;
		public ImageView img_cat;
	}


	public AllPhotosListAdapter(Activity context,int resource, List<ItemAllPhotos> objects) {
		super(context, resource, objects);
		this.activity = context;
		this.row = resource;
		this.itemsAllphotos = objects;
		
		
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

		// A null list or a position past the end returns the row without binding, so the row still
		// shows whatever was bound before; for example, with size 3, position 3 gives 4 > 3.
		if ((itemsAllphotos == null) || ((position + 1) > itemsAllphotos.size())) {
			return convertView;
		}

		objAllBean = itemsAllphotos.get(position);

		holder.txt = convertView.findViewById(R.id.txt_allphotos_categty);
		holder.img_cat = convertView.findViewById(R.id.image_category);
		// The tag holds the same URL that is built again below for loading.
		holder.img_cat.setTag(Constant.SERVER_IMAGE_UPFOLDER_THUMB+ objAllBean.getCategoryImage().replace(" ", "%20"));

		
		
		holder.txt.setText(objAllBean.getCategoryName().toString());
		
		String url = Constant.SERVER_IMAGE_UPFOLDER_THUMB+ objAllBean.getCategoryImage().replace(" ", "%20");
		
		// The match is a substring test anywhere in the URL, not only at the end, so "a.gif.jpg"
		// also goes to Ion.
		if (url.contains(".gif")) {
		Ion.with(holder.img_cat)
		.placeholder(R.drawable.ic_picture)
		.load(url);
		} else {
		// Picasso decodes to exactly 1000x1000 with a centre crop, whatever the view's real size.
		Picasso.with(activity) 
		.load(url) 
		.placeholder(R.drawable.ic_picture)
		.resize(1000, 1000)
		.centerCrop()
		.into(holder.img_cat);
		}
		


		return convertView;
	}
}
