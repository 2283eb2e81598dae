/*
 * Wires the invite view of a DeviceAccessHeaderViewHolder from its item view and later clears that
 * reference. The constructor runs first, and unbind may run only once per binding.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class DeviceAccessHeaderViewHolder_ViewBinding implements Unbinder {
  private DeviceAccessHeaderViewHolder target;

  @UiThread
  public DeviceAccessHeaderViewHolder_ViewBinding(DeviceAccessHeaderViewHolder target, View source) {
    this.target = target;

    // Throws with a message naming field 'invite' if the layout has no view with this id.
    target.invite = Utils.findRequiredView(source, R.id.device_access_invite, "field 'invite'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAccessHeaderViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite = null;
  }
}
