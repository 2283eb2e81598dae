/*
 * Base of the binding chain for Nest device holders. The constructor fills the shared device
 * label, and unbind clears it once, throwing on a second call; subclasses call this unbind last.
 */
package com.ralderio.android.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class NestDeviceAdapter$NestDeviceViewHolder_ViewBinding implements Unbinder {
  private NestDeviceAdapter.NestDeviceViewHolder target;

  @UiThread
  public NestDeviceAdapter$NestDeviceViewHolder_ViewBinding(NestDeviceAdapter.NestDeviceViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails when the id is missing from the inflated view, so every Nest device row
    // layout needs this label.
    target.mNestDevice = Utils.findRequiredViewAsType(source, R.id.viewholder_nest_device, "field 'mNestDevice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NestDeviceAdapter.NestDeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestDevice = null;
  }
}
