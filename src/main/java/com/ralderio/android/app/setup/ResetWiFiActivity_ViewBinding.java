/*
 * Binds the reset Wi-Fi activity's toolbar field and wires its cancel button to cancel(). It holds
 * the button so that unbind can remove the listener and clear both references.
 */
package com.ralderio.android.app.setup;

import android.view.View;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ResetWiFiActivity_ViewBinding implements Unbinder {
  private ResetWiFiActivity target;

  private View reset_wifi_cancelView;

  public ResetWiFiActivity_ViewBinding(ResetWiFiActivity target) {
    // Searches the activity's decor view, the root of its whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ResetWiFiActivity_ViewBinding(final ResetWiFiActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.reset_wifi_cancel, "method 'cancel'");
    reset_wifi_cancelView = view;
    // Debounced, so a fast double tap calls cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ResetWiFiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw IllegalStateException.
    this.target = null;

    target.mToolBar = null;

    // The listener captures the activity, so detaching it keeps the button from holding the
    // activity after unbind.
    reset_wifi_cancelView.setOnClickListener(null);
    reset_wifi_cancelView = null;
  }
}
