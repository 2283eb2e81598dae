/*
 * Assigns the recipient text view and the remove view of a DeviceAccessPendingItemViewHolder from
 * the source view, and unbind nulls both and drops the holder. Each lookup throws if its id is
 * missing from the layout.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class DeviceAccessPendingItemViewHolder_ViewBinding implements Unbinder {
  private DeviceAccessPendingItemViewHolder target;

  @UiThread
  public DeviceAccessPendingItemViewHolder_ViewBinding(DeviceAccessPendingItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted description only appears in the error message when the view is absent or is not a
    // TextView.
    target.mRecipient = Utils.findRequiredViewAsType(source, R.id.device_accessor_pending_recipient, "field 'mRecipient'", TextView.class);
    target.remove = Utils.findRequiredView(source, R.id.device_accessor_pending_remove, "field 'remove'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAccessPendingItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecipient = null;
    target.remove = null;
  }
}
