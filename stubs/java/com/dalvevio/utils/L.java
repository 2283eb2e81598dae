/*
 * Stands in for the log helper of the smart-config SDK copied under com.dalvevio, which no
 * registry serves: the members this app calls, writing to android.util.Log.
 */
package com.dalvevio.utils;

import android.util.Log;

public class L {
    private static final String TAG = "L";

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
