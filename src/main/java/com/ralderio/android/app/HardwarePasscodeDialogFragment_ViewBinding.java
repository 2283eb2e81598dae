/*
 * Binds HardwarePasscodeDialogFragment's OK button and passcode field from a given root view and
 * routes OK and cancel clicks to the fragment's submit and cancel methods. The constructor does
 * all lookups and fails if a required view is missing. unbind clears the fragment's fields and
 * both click listeners, and a second call throws because target is already null.
 */
package com.ralderio.android.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class HardwarePasscodeDialogFragment_ViewBinding implements Unbinder {
  private HardwarePasscodeDialogFragment target;

  private View okView;

  private View cancelView;

  public HardwarePasscodeDialogFragment_ViewBinding(final HardwarePasscodeDialogFragment target, View source) {
    this.target = target;

    View view;
    // The OK view is used twice: it is stored in mOk and also gets the submit listener, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.ok, "field 'mOk' and method 'onSubmit$app_release'");
    target.mOk = Utils.castView(view, R.id.ok, "field 'mOk'", Button.class);
    okView = view;
    // DebouncingOnClickListener ignores a further click in the same main-thread pass, so a quick
    // double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit$app_release();
      }
    });
    target.mPasscode = Utils.findRequiredViewAsType(source, R.id.passcode, "field 'mPasscode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel$app_release'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    HardwarePasscodeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOk = null;
    target.mPasscode = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
