package com.fensato.touch_table;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Apps extends Application {
    public static final String DATABASE_NAME = "words.db";

    // The activities read each store under several names: each group below is one store.
    public static SharedPreferences preferences, scorePrefs, levelPrefs, firstRunPrefs;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences languagePreferences, languagePrefs;
    public static SharedPreferences soundPreferences, soundPrefs;
    // The words table of the chosen language: "word" (fa) or "en_word" (en).
    public static String wordTable = "word";
    private static Apps instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = scorePrefs = levelPrefs = firstRunPrefs = getSharedPreferences("game", MODE_PRIVATE);
        editor = preferences.edit();
        languagePreferences = languagePrefs = getSharedPreferences("language", MODE_PRIVATE);
        soundPreferences = soundPrefs = getSharedPreferences("sound", MODE_PRIVATE);
    }

    public static Apps getContext() {
        return instance;
    }

    /** Copies assets/words.db over the app's database; false when the copy fails. */
    public static boolean copyDatabase() {
        try (InputStream in = instance.getAssets().open(DATABASE_NAME);
             OutputStream out = new FileOutputStream(instance.getDatabasePath(DATABASE_NAME))) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            Log.e("Apps", "copyDatabase", e);
            return false;
        }
    }
}
