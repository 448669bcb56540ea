/*
 * Content provider over a single SQLite table. query, insert, update and delete always act on that
 * table, using the uri only for change notification. Each write notifies observers of the uri it
 * was given, and query registers its cursor for that same uri.
 */
package com.cyvelix.bubblegame.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Content provider over the SQLite table of level results (level, score, star_number).
 */
public class BubbleDatabaseHelper extends ContentProvider {
	public static final String AUTHORITY = "com.cyvelix.bubblegame.database";
	public static final String TABLE = "level_info";
	private static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE);
	private OpenHelper openHelper;

	public static Uri getContentUri() {
		return CONTENT_URI;
	}

	static class OpenHelper extends SQLiteOpenHelper {
		OpenHelper(Context context) {
			// The database file is bubble.db at schema version 1.
			super(context, "bubble.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// level is UNIQUE, so together with CONFLICT_REPLACE in insert, saving a level that
			// already has a row deletes the old row and inserts a new one with a new _id.
			db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, level INTEGER UNIQUE, score INTEGER, star_number INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Raising the version drops the table, so every saved level result is lost on upgrade.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE);
			onCreate(db);
		}
	}

	@Override
	public boolean onCreate() {
		// Only the helper is built here; SQLiteOpenHelper opens or creates the file on the first
		// getReadableDatabase or getWritableDatabase call.
		openHelper = new OpenHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cursor = openHelper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = openHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
		getContext().getContentResolver().notifyChange(uri, null);
		// The row id from insertWithOnConflict is appended as is, and that call returns -1 on
		// error.
		return Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = openHelper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = openHelper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		// Always returns the directory MIME type, whatever the uri.
		return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + TABLE;
	}
}
