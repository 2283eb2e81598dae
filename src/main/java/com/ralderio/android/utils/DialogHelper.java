package com.ralderio.android.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows simple alert dialogs. A resource id of 0 leaves that part out; a button of 0 reads "OK".
 */
public class DialogHelper {

    public static AlertDialog withSingleButton(Context context, int titleResId, int messageResId,
        int buttonResId, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
            .setPositiveButton(buttonResId == 0 ? android.R.string.ok : buttonResId, listener);
        if (titleResId != 0) {
            builder.setTitle(titleResId);
        }
        if (messageResId != 0) {
            builder.setMessage(messageResId);
        }
        return builder.show();
    }
}
