/*
 * Keeps favourites in a SQLite file at schema version 1; onCreate makes the table when the file is
 * first opened, and each call opens the database through the helper as needed.
 */
package com.example.favorite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites, kept in a table of image name and category name, in the order added.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	public DatabaseHandler(Context context) {
		super(context, "favorite.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE favorite (image TEXT, category_name TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void addFavorite(String image, String categoryName) {
		// Bound arguments carry the names, so quotes in them need no escaping.
		getWritableDatabase().execSQL("INSERT INTO favorite VALUES (?, ?)", new Object[] {image, categoryName});
	}

	public List<Pojo> getAllData() {
		List<Pojo> favorites = new ArrayList<>();
		Cursor cursor = getReadableDatabase().rawQuery("SELECT image, category_name FROM favorite", null);
		// An empty table gives an empty list.
		while (cursor.moveToNext())
			favorites.add(new Pojo(cursor.getString(0), cursor.getString(1)));
		cursor.close();
		return favorites;
	}
}
