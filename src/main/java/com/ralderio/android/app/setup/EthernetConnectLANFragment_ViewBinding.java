/*
 * Routes clicks on the Ethernet-connect finish button to
 * EthernetConnectLANFragment.onFinishConnectEthernet through a debouncing listener. unbind
 * detaches that listener and may run only once.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class EthernetConnectLANFragment_ViewBinding implements Unbinder {
  private EthernetConnectLANFragment target;

  /**
   * Kept so unbind can clear the listener on this same button.
   */
  private View view2131624467;

  @UiThread
  public EthernetConnectLANFragment_ViewBinding(final EthernetConnectLANFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.connect_ethernet_finish, "method 'onFinishConnectEthernet'");
    view2131624467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishConnectEthernet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EthernetConnectLANFragment target = this.target;
    // A second unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131624467.setOnClickListener(null);
    view2131624467 = null;
  }
}
