/*
 * Connects the continue view in PlugInEthernetFragment's layout to onClickContinue$app_release
 * through a debouncing listener; no fields of the fragment are bound. unbind detaches that
 * listener and drops the fragment reference, and throws if it is called a second time.
 */
package com.ralderio.android.app.safe.setup.ethernet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class PlugInEthernetFragment_ViewBinding implements Unbinder {
  private PlugInEthernetFragment target;

  private View view7f080475;

  @UiThread
  public PlugInEthernetFragment_ViewBinding(final PlugInEthernetFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.plug_in_ethernet_continue, "method 'onClickContinue$app_release'");
    view7f080475 = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just handled, so a
    // quick double tap triggers continue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlugInEthernetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f080475.setOnClickListener(null);
    view7f080475 = null;
  }
}
