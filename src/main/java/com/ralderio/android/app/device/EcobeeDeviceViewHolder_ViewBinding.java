/*
 * Fills EcobeeDeviceViewHolder's name TextView from its item view and throws if that view is
 * missing or is not a TextView. unbind nulls that one field and throws when called a second time.
 */
package com.ralderio.android.app.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class EcobeeDeviceViewHolder_ViewBinding implements Unbinder {
  private EcobeeDeviceViewHolder target;

  public EcobeeDeviceViewHolder_ViewBinding(EcobeeDeviceViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    EcobeeDeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
