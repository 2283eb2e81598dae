/*
 * Looks up four TextViews of a DeviceNeighbourhoodItemViewHolder by id, checks the type of each,
 * and stores them on the holder. unbind clears all four and the holder reference.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class DeviceNeighbourhoodItemViewHolder_ViewBinding implements Unbinder {
  private DeviceNeighbourhoodItemViewHolder target;

  @UiThread
  public DeviceNeighbourhoodItemViewHolder_ViewBinding(DeviceNeighbourhoodItemViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.device_neighbour_name, "field 'name'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.device_neighbour_email, "field 'email'", TextView.class);
    // remove and pending are cast to TextView, so replacing either with a non-text view in the
    // layout makes this constructor throw.
    target.remove = Utils.findRequiredViewAsType(source, R.id.device_neighbour_remove, "field 'remove'", TextView.class);
    target.pending = Utils.findRequiredViewAsType(source, R.id.device_neighbour_pending, "field 'pending'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceNeighbourhoodItemViewHolder target = this.target;
    // The holder is read into a local before the field is nulled so the views can still be cleared
    // below. A repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.email = null;
    target.remove = null;
    target.pending = null;
  }
}
