/*
 * Wires IntroFragment's continue button to onContinue$app_release through a debouncing click
 * listener and detaches it again in unbind(), which throws if called twice. No fields of the
 * fragment are bound.
 */
package com.ralderio.android.app.property.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  private View view7f080166;

  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onContinue$app_release'");
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before detaching makes any repeat unbind() fail at the check above.
    target = null;

    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
