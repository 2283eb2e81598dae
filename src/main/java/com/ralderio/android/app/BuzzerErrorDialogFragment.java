/*
 * Builds a one-button alert dialog from a string resource; the dialog keeps no state and takes no
 * arguments, so the static factory only returns a plain instance.
 */
package com.ralderio.android.app;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ralderio.android.R;

/**
 * Tells the user that the buzzer could not be reached.
 */
public class BuzzerErrorDialogFragment extends DialogFragment {
    /**
     * Simple class name, published for callers to use as this dialog's fragment tag.
     */
    public static final String TAG = BuzzerErrorDialogFragment.class.getSimpleName();

    public static BuzzerErrorDialogFragment newInstance() {
        return new BuzzerErrorDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The OK button has a null listener, so pressing it only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.buzzer_error)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
