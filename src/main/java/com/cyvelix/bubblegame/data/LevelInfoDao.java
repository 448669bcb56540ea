/*
 * Reads and writes one row per level, holding a score and a star count, through the app's
 * ContentResolver at BubbleDatabaseHelper.getContentUri(), matching rows on the level column.
 * getLevelInfo turns the first matching row into a BubbleLevelInfo, or returns null when no row
 * matches; getScore and getStarNumber build on it and fall back to 0. updateLevelInfo updates by
 * level and inserts when nothing matched, while insertLevelInfo always inserts.
 */
package com.cyvelix.bubblegame.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.database.BubbleDatabaseHelper;

import org.anddev.andengine.ext.AndLog;

public class LevelInfoDao {
	/**
	 * Taken once, when the class is first used, so BubbleApplication.getInstance() must already
	 * return the running application by then.
	 */
	private static final ContentResolver contentResolver = BubbleApplication
			.getInstance().getContentResolver();

	public static BubbleLevelInfo getLevelInfo(int level) {
		final Cursor cursor = queryLevel(level);
		AndLog.b("LevelInfoDao",
				"level is " + level + ", cursor size is " + cursor.getCount());
		BubbleLevelInfo levelInfo = null;
		// Only the first matching row is read; if no row matches, levelInfo stays null.
		if (cursor.moveToFirst()) {
			levelInfo = new BubbleLevelInfo(level,
					cursor.getInt(cursor.getColumnIndex("score")),
					cursor.getInt(cursor.getColumnIndex("star_number")));
		}
		// Closed on both paths, after the column values have been read.
		cursor.close();
		return levelInfo;
	}

	/**
	 * Does not look for an existing row for the level first; updateLevelInfo is the path that adds
	 * a row only when none matched.
	 */
	public static void insertLevelInfo(int level, int score, int starNumber) {
		final ContentValues values = new ContentValues();
		AndLog.b("LevelInfoDao", "level is " + level + ", score is " + score
				+ ", star number is " + starNumber);
		values.put("level", level);
		values.put("score", score);
		values.put("star_number", starNumber);
		contentResolver.insert(BubbleDatabaseHelper.getContentUri(), values);
	}

	public static void updateLevelInfo(BubbleLevelInfo levelInfo) {
		final ContentValues values = new ContentValues();
		values.put("score", levelInfo.getScore());
		values.put("star_number", levelInfo.getStarNumber());

		final int count = contentResolver.update(BubbleDatabaseHelper.getContentUri(), values,
				"level = ? ",
				new String[] { String.valueOf(levelInfo.getLevel()) });
		AndLog.b("LevelInfoDao", "update level info! level=" + levelInfo.getLevel()
				+ ",score=" + levelInfo.getScore() + ",star number=" + levelInfo.getStarNumber()
				+ ", count is " + count);
		// no row for this level yet, so insert one
		if (count == 0) {
			// values still holds score and star_number from the update, so adding level turns it
			// into a complete row for the insert.
			values.put("level", levelInfo.getLevel());
			contentResolver.insert(BubbleDatabaseHelper.getContentUri(), values);
		}
	}

	/**
	 * Each call runs its own query; a level with no stored row gives 0, and getStarNumber below
	 * behaves the same way.
	 */
	public static int getScore(int level) {
		final BubbleLevelInfo levelInfo = getLevelInfo(level);
		if (levelInfo == null) {
			return 0;
		}
		return levelInfo.getScore();
	}

	public static int getStarNumber(int level) {
		final BubbleLevelInfo levelInfo = getLevelInfo(level);
		if (levelInfo == null) {
			return 0;
		}
		return levelInfo.getStarNumber();
	}

	private static Cursor queryLevel(int level) {
		return contentResolver.query(BubbleDatabaseHelper.getContentUri(),
				new String[] { "score", "star_number" }, "level = ?",
				new String[] { String.valueOf(level) },
				null);
	}
}
