/*
 * Routes clicks on the Wi-Fi settings button to gotoWiFiSettings through a listener that drops
 * rapid repeat clicks. The constructor fails at once, naming the method, if the view is missing
 * from the layout. unbind detaches the listener once and throws if called again.
 */
package com.ralderio.android.app.panic.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class PairFragment_ViewBinding implements Unbinder {
  private PairFragment target;

  private View view7f0a01e4;

  public PairFragment_ViewBinding(final PairFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gotoWiFiSettings, "method 'gotoWiFiSettings$app_release'");
    view7f0a01e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoWiFiSettings$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a01e4.setOnClickListener(null);
    view7f0a01e4 = null;
  }
}
