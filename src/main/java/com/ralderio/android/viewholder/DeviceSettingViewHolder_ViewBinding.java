/*
 * Binds the address and network fields of a DeviceSettingViewHolder to views in the source layout
 * and clears them on unbind, which may run only once.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class DeviceSettingViewHolder_ViewBinding implements Unbinder {
  private DeviceSettingViewHolder target;

  @UiThread
  public DeviceSettingViewHolder_ViewBinding(DeviceSettingViewHolder target, View source) {
    this.target = target;

    target.address = Utils.findRequiredView(source, R.id.device_setting_address, "field 'address'");
    // The network field reads the view with id device_setting_wifi. Field and id names differ, so
    // search by the id when editing the layout.
    target.network = Utils.findRequiredView(source, R.id.device_setting_wifi, "field 'network'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.network = null;
  }
}
