/*
 * Binds the three views of one scanned WiFi row into a ScannedWiFiViewHolder: the SSID text, a
 * signal strength image and a lock image. Unlike the fragment bindings, it attaches no listeners.
 * unbind therefore only nulls the fields and drops its target.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ScannedWiFiViewHolder_ViewBinding implements Unbinder {
  private ScannedWiFiViewHolder target;

  @UiThread
  public ScannedWiFiViewHolder_ViewBinding(ScannedWiFiViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or if the view has a different type, so a
    // layout mismatch fails as soon as the row is bound.
    target.mSSID = Utils.findRequiredViewAsType(source, R.id.viewholder_wifi_ssid, "field 'mSSID'", TextView.class);
    target.mSignalStrength = Utils.findRequiredViewAsType(source, R.id.viewholder_wifi_signal_strength, "field 'mSignalStrength'", ImageView.class);
    target.mEncryptionLock = Utils.findRequiredViewAsType(source, R.id.viewholder_wifi_lock, "field 'mEncryptionLock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannedWiFiViewHolder target = this.target;
    // Guards against a second unbind, since the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSSID = null;
    target.mSignalStrength = null;
    target.mEncryptionLock = null;
  }
}
