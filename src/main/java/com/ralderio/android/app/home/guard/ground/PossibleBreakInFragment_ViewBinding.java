/*
 * Attaches a debounced click listener to the view with id view that calls the fragment's
 * view$app_release method, and unbind detaches it. No fragment fields are bound. Construction
 * throws if the id is absent, and a second unbind throws because the target is already null.
 */
package com.ralderio.android.app.home.guard.ground;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class PossibleBreakInFragment_ViewBinding implements Unbinder {
  private PossibleBreakInFragment target;

  private View viewButton;

  public PossibleBreakInFragment_ViewBinding(final PossibleBreakInFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the handler method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.view, "method 'view$app_release'");
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.view$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    PossibleBreakInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
