/*
 * Binds the devices fragment's mDevices field to the RecyclerView found under the devices id in
 * the source view, and clears it on unbind. unbind nulls target first and throws if called again,
 * so each binding can be released only once.
 */
package com.ralderio.android.app.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class DevicesFragment_ViewBinding implements Unbinder {
  private DevicesFragment target;

  @UiThread
  public DevicesFragment_ViewBinding(DevicesFragment target, View source) {
    this.target = target;

    target.mDevices = Utils.findRequiredViewAsType(source, R.id.devices, "field 'mDevices'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDevices = null;
  }
}
