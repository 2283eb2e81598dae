/*
 * Sets the invite field of a DeviceNeighbourhoodHeaderViewHolder from the source view and clears
 * it again on unbind. The holder reference is dropped first, so any later unbind call throws.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class DeviceNeighbourhoodHeaderViewHolder_ViewBinding implements Unbinder {
  private DeviceNeighbourhoodHeaderViewHolder target;

  @UiThread
  public DeviceNeighbourhoodHeaderViewHolder_ViewBinding(DeviceNeighbourhoodHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws with a message naming field 'invite' when the id is absent.
    target.invite = Utils.findRequiredView(source, R.id.device_neighbourhood_invite, "field 'invite'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceNeighbourhoodHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite = null;
  }
}
