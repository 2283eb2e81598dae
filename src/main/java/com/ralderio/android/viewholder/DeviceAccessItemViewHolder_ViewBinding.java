/*
 * Looks up the name, email and remove views of a DeviceAccessItemViewHolder in its item view and
 * assigns them to its public fields, then clears them on unbind. unbind may be called only once
 * per binding.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class DeviceAccessItemViewHolder_ViewBinding implements Unbinder {
  private DeviceAccessItemViewHolder target;

  @UiThread
  public DeviceAccessItemViewHolder_ViewBinding(DeviceAccessItemViewHolder target, View source) {
    this.target = target;

    // The AsType lookup also checks that the view is a TextView, so a mismatched layout fails here
    // rather than on first use.
    target.name = Utils.findRequiredViewAsType(source, R.id.device_accessor_name, "field 'name'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.device_accessor_email, "field 'email'", TextView.class);
    target.remove = Utils.findRequiredView(source, R.id.device_accessor_remove, "field 'remove'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAccessItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.email = null;
    target.remove = null;
  }
}
