/*
 * Wires the finish button of a WiFiVerifyLIghtsFragment's layout to its onLightsVerified method,
 * with repeat taps debounced. unbind detaches the listener; no fields of the fragment are filled.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class WiFiVerifyLIghtsFragment_ViewBinding implements Unbinder {
  private WiFiVerifyLIghtsFragment target;

  private View finishView;

  @UiThread
  public WiFiVerifyLIghtsFragment_ViewBinding(final WiFiVerifyLIghtsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wifi_verify_lights_finish, "method 'onLightsVerified'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightsVerified();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws. Clearing the listener drops the fragment reference held by the
    // anonymous listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
