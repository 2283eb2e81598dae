/*
 * Connects EnterPasscodeFragment to its layout. The constructor finds the continue button and four
 * passcode fields in the source view, stores them on the fragment, and routes button clicks to the
 * fragment's continue handler. unbind reverses this once: it nulls the fragment fields and removes
 * the listener, so neither object keeps the views afterwards.
 */
package com.ralderio.android.app.safe.setup.honeywell;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.app.safe.setup.AutoSelectEditText;

public final class EnterPasscodeFragment_ViewBinding implements Unbinder {
  private EnterPasscodeFragment target;

  /**
   * Kept here so unbind can detach the click listener after the fragment's own field has been
   * cleared.
   */
  private View continueView;

  @UiThread
  public EnterPasscodeFragment_ViewBinding(final EnterPasscodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.continue_, "field 'mContinue' and method 'onClickContinue$app_release'");
    target.mContinue = Utils.castView(view, R.id.continue_, "field 'mContinue'", Button.class);
    continueView = view;
    // Butterknife's DebouncingOnClickListener ignores rapid repeated clicks, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue$app_release();
      }
    });
    // The list order follows the ids, so index 0 is passcodeBlock1 and index 3 is passcodeBlock4.
    target.mPasscodeBlocks = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.passcodeBlock1, "field 'mPasscodeBlocks'", AutoSelectEditText.class),
        Utils.findRequiredViewAsType(source, R.id.passcodeBlock2, "field 'mPasscodeBlocks'", AutoSelectEditText.class),
        Utils.findRequiredViewAsType(source, R.id.passcodeBlock3, "field 'mPasscodeBlocks'", AutoSelectEditText.class),
        Utils.findRequiredViewAsType(source, R.id.passcodeBlock4, "field 'mPasscodeBlocks'", AutoSelectEditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterPasscodeFragment target = this.target;
    if (target == null) {
      // A second unbind throws instead of silently doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mContinue = null;
    target.mPasscodeBlocks = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
