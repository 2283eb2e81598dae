/*
 * Stores and reads simple values in one private SharedPreferences file through static put and get
 * methods, one pair per value type. Every method first calls getPrefs, which opens the file on the
 * first call that has a non-null Context and caches it in sPrefs. Later calls reuse that file
 * whatever Context they pass. Writes use apply, so they reach memory at once and disk in the
 * background. If no file is open yet and the Context is null, puts do nothing and gets return the
 * default they were given.
 */
package com.ralderio.android;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    public static final String KEY_SAVED_LOCALE = "SAVED_LOCALE";
    public static final String KEY_SAVED_NEVER_SHOW_EXIT_DIALOG =
        "SAVED_NEVER_SHOW_EXIT_DIALOG";
    /**
     * Cached handle shared by all methods. It stays null until a non-null Context arrives, and
     * once set it is never replaced.
     */
    private static SharedPreferences sPrefs;


    private static synchronized SharedPreferences getPrefs(Context context) {
        if (sPrefs == null) {
            // With nothing cached, a null Context cannot open the file, so this returns null;
            // every caller in this class checks for that.
            if (context == null) return null;
            sPrefs = context.getSharedPreferences("com.ralderio.android.SharedPrefs",
                Context.MODE_PRIVATE);
        }
        return sPrefs;
    }

    /**
     * Although named defValue, the third argument is the value written under key.
     */
    public static synchronized void putString(Context context, String key, String defValue) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null) return;
        prefs.edit()
             .putString(key, defValue)
             .apply();
    }

    public static synchronized void putBoolean(Context context, String key, boolean defValue) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null) return;
        prefs.edit()
             .putBoolean(key, defValue)
             .apply();
    }

    public static synchronized void putFloat(Context context, String key, float defValue) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null) return;
        prefs.edit()
             .putFloat(key, defValue)
             .apply();
    }

    public static synchronized void putInt(Context context, String key, int defValue) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null) return;
        prefs.edit()
             .putInt(key, defValue)
             .apply();
    }

    public static synchronized void putLong(Context context, String key, long defValue) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null) return;
        prefs.edit()
             .putLong(key, defValue)
             .apply();
    }

    /**
     * Returns defValue both when the file cannot be opened and when key has no stored value.
     */
    public static synchronized String getString(Context context, String key, String defValue) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null) return defValue;
        return prefs.getString(key, defValue);
    }

    public static synchronized boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null) return defValue;
        return prefs.getBoolean(key, defValue);
    }

    public static synchronized float getFloat(Context context, String key, float defValue) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null) return defValue;
        return prefs.getFloat(key, defValue);
    }

    public static synchronized int getInt(Context context, String key, int defValue) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null) return defValue;
        return prefs.getInt(key, defValue);
    }

    public static synchronized long getLong(Context context, String key, long defValue) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null) return defValue;
        return prefs.getLong(key, defValue);
    }
}
