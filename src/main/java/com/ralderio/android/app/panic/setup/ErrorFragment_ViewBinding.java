/*
 * Binds an ErrorFragment's layout with Butter Knife. The constructor finds the required quit view
 * and gives it a debounced click listener that calls quit$app_release on the fragment, and unbind
 * detaches that listener and drops both references.
 */
package com.ralderio.android.app.panic.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ErrorFragment_ViewBinding implements Unbinder {
  private ErrorFragment target;

  private View quitView;

  public ErrorFragment_ViewBinding(final ErrorFragment target, View source) {
    this.target = target;

    quitView = Utils.findRequiredView(source, R.id.quit, "method 'quit$app_release'");
    quitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorFragment target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    quitView.setOnClickListener(null);
    quitView = null;
  }
}
