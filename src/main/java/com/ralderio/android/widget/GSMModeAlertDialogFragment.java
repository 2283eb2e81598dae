/*
 * Shows an alert dialog with one warning message and a single OK button. The fragment takes no
 * arguments, and TAG gives callers a fixed name for showing or finding it.
 */
package com.ralderio.android.widget;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;

import com.ralderio.android.R;

public class GSMModeAlertDialogFragment extends DialogFragment {
  public static final String TAG = GSMModeAlertDialogFragment.class.getSimpleName();

  public static GSMModeAlertDialogFragment newInstance() {
    return new GSMModeAlertDialogFragment();
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The OK handler does nothing because the dialog closes itself when the button is pressed.
    return new AlertDialog.Builder(getActivity()).setMessage(R.string.warning_my_home_in_3g)
        .setNeutralButton(android.R.string.ok, (dialog, which) -> {
          /* no-op */
        })
        .create();
  }
}
