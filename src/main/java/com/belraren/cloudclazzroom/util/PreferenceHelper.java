package com.belraren.cloudclazzroom.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default SharedPreferences.
 */
public class PreferenceHelper {

    /**
     * apply() returns at once and writes to disk in the background, while a read right after
     * already sees the new value.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns defValue when the key was never stored, as it is on a first launch.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }
}
