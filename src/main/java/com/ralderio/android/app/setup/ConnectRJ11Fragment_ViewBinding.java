/*
 * Wires the finish button of ConnectRJ11Fragment to its onConnectRJ11Finish method through a
 * debouncing click listener, and removes that listener in unbind. The button is a required view,
 * so a layout without it fails in the constructor. unbind may run only once; a later call throws.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class ConnectRJ11Fragment_ViewBinding implements Unbinder {
  private ConnectRJ11Fragment target;

  /**
   * Held only so unbind can clear the button's listener.
   */
  private View view2131624471;

  @UiThread
  public ConnectRJ11Fragment_ViewBinding(final ConnectRJ11Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.connect_rj11_finish, "method 'onConnectRJ11Finish'");
    view2131624471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectRJ11Finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectRJ11Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131624471.setOnClickListener(null);
    view2131624471 = null;
  }
}
