/*
 * Looks up the device detail list and the remove-user progress view in a fragment's layout and
 * assigns them to its fields. No click handlers are wired, so unbind only nulls the two fields and
 * throws if called again.
 */
package com.ralderio.android.app.device;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class DeviceDetailFragment_ViewBinding implements Unbinder {
  private DeviceDetailFragment target;

  public DeviceDetailFragment_ViewBinding(DeviceDetailFragment target, View source) {
    this.target = target;

    target.mDeviceDetail = Utils.findRequiredViewAsType(source, R.id.device_detail_recyclerview, "field 'mDeviceDetail'", RecyclerView.class);
    // Found as a plain View, so any view type with this id satisfies the lookup.
    target.mRemoveUserProgress = Utils.findRequiredView(source, R.id.device_detail_remove_user_progress, "field 'mRemoveUserProgress'");
  }

  @Override
  public void unbind() {
    DeviceDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceDetail = null;
    target.mRemoveUserProgress = null;
  }
}
