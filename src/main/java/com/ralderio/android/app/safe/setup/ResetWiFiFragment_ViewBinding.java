/*
 * Attaches a click handler to the continue_ view of a ResetWiFiFragment layout, forwarding clicks
 * to onClickContinue$app_release, and removes it again on unbind.
 */
package com.ralderio.android.app.safe.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ResetWiFiFragment_ViewBinding implements Unbinder {
  private ResetWiFiFragment target;

  private View continueView;

  public ResetWiFiFragment_ViewBinding(final ResetWiFiFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout has no view with id continue_; the text names the method that
    // needed it in that error.
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onClickContinue$app_release'");
    continueView = view;
    // The debouncing listener guards against rapid repeated clicks reaching the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinue$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind fails here instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
