package com.fensato.touch_table;

import android.content.Context;
import android.preference.PreferenceManager;

/** Settings kept in the app's default preferences, where the game board reads them. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static void saveString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
