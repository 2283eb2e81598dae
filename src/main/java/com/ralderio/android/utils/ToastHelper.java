/*
 * Shows toasts from string resources and picks the display length from the size of the text.
 */
package com.ralderio.android.utils;

import android.content.Context;
import android.widget.Toast;

import com.ralderio.android.R;

public class ToastHelper {

    public static void show(Context c, int resId) {
        String s = c.getString(resId);
        // Text over 25 characters, for example 30, gets the long duration.
        int duration = s.length() > 25 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast.makeText(c, s, duration).show();
    }

    public static void showTryAgain(Context c) {
        ToastHelper.show(c, R.string.toast_try_again);
    }
}
