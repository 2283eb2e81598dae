/*
 * Binds two TextViews from an inflated layout into a ConnectHUB6APFragment and clears them again.
 * The constructor looks each view up by ID and casts it, and it fails at once if a view is missing
 * or of the wrong type. unbind nulls both fields so the fragment stops holding the views.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ConnectHUB6APFragment_ViewBinding implements Unbinder {
  private ConnectHUB6APFragment target;

  @UiThread
  public ConnectHUB6APFragment_ViewBinding(ConnectHUB6APFragment target, View source) {
    this.target = target;

    target.mConnectAPDescription = Utils.findRequiredViewAsType(source, R.id.connect_hub6_ap_description, "field 'mConnectAPDescription'", TextView.class);
    target.mDisableCellularDescription = Utils.findRequiredViewAsType(source, R.id.disable_cellular_description, "field 'mDisableCellularDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectHUB6APFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectAPDescription = null;
    target.mDisableCellularDescription = null;
  }
}
