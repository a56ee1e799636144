package com.fensato.touch_table.game;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fensato.touch_table.Apps;

import java.util.ArrayList;
import java.util.List;

/** The levels and words in words.db, which Apps.copyDatabase() brings from the assets. */
public class WordDatabase extends SQLiteOpenHelper {
    private static final int VERSION = 1;

    public WordDatabase(Context context) {
        super(context, Apps.DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the copy of assets/words.db.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Level> getLevels() {
        List<Level> levels = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT number, grid_size FROM level ORDER BY number", null)) {
            while (cursor.moveToNext()) {
                levels.add(new Level(cursor.getInt(0), cursor.getInt(1), null));
            }
        }
        return levels;
    }

    /** The words of level {@code number}, from the table of the chosen language ({@link Apps#wordTable}). */
    public List<Level> getWords(int number) {
        List<Level> words = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT word FROM " + Apps.wordTable + " WHERE level = ? ORDER BY rowid",
                new String[]{String.valueOf(number)})) {
            while (cursor.moveToNext()) {
                words.add(new Level(number, 0, cursor.getString(0)));
            }
        }
        return words;
    }

    /** Marks open the level at {@code position} (0 for the first) in the order of {@link #getLevels()}. */
    public void unlockLevel(int position) {
        ContentValues values = new ContentValues();
        values.put("unlocked", 1);
        getWritableDatabase().update("level", values, "number = ?", new String[]{String.valueOf(position + 1)});
    }
}
