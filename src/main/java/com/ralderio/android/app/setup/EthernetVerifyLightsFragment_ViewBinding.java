/*
 * Wires the finish button of an EthernetVerifyLightsFragment view to onLightsVerified and undoes
 * that in unbind; no fragment fields are assigned.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class EthernetVerifyLightsFragment_ViewBinding implements Unbinder {
  private EthernetVerifyLightsFragment target;

  private View view2131624531;

  @UiThread
  public EthernetVerifyLightsFragment_ViewBinding(final EthernetVerifyLightsFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.ethernet_verify_lights_finish, "method 'onLightsVerified'");
    view2131624531 = view;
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
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener drops its reference to the fragment.
    view2131624531.setOnClickListener(null);
    view2131624531 = null;
  }
}
