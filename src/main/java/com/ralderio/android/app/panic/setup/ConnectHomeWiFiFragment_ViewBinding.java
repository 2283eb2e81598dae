/*
 * Binds ConnectHomeWiFiFragment's title view and makes the continue view call next$app_release on
 * click, using Butter Knife. unbind clears these references and may be called only once per
 * binding.
 */
package com.ralderio.android.app.panic.setup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ConnectHomeWiFiFragment_ViewBinding implements Unbinder {
  private ConnectHomeWiFiFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the continue view.
   */
  private View view7f080166;

  public ConnectHomeWiFiFragment_ViewBinding(final ConnectHomeWiFiFragment target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.title is absent or is not a TextView, and the quoted text names the field in
    // the error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_, "method 'next$app_release'");
    view7f080166 = view;
    // The debouncing listener ignores clicks that arrive before it resets, so a quick double tap
    // triggers next$app_release once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectHomeWiFiFragment target = this.target;
    // A second unbind throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Clearing the listener drops the view's reference to the fragment.
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
