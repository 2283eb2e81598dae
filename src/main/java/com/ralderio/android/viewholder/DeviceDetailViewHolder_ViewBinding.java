/*
 * Resolves the three entry views of a DeviceDetailViewHolder by id and stores them on the holder,
 * then nulls them on unbind so the holder keeps no view references. Calling unbind twice throws.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class DeviceDetailViewHolder_ViewBinding implements Unbinder {
  private DeviceDetailViewHolder target;

  @UiThread
  public DeviceDetailViewHolder_ViewBinding(DeviceDetailViewHolder target, View source) {
    this.target = target;

    // Plain findRequiredView is enough here because the fields are typed as View, so no type check
    // is needed.
    target.myHome = Utils.findRequiredView(source, R.id.device_detail_my_home, "field 'myHome'");
    target.zones = Utils.findRequiredView(source, R.id.device_detail_zones, "field 'zones'");
    target.userCodes = Utils.findRequiredView(source, R.id.device_detail_user_codes, "field 'userCodes'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myHome = null;
    target.zones = null;
    target.userCodes = null;
  }
}
