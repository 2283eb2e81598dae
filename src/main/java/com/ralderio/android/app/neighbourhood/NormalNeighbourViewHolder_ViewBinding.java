/*
 * Binds six views of a NormalNeighbourViewHolder to its fields: an avatar image and avatar text, a
 * name, a phone, a property count and a LinearLayout that contains the properties. Each view is
 * looked up by id inside source and cast to the field's type, and a missing or mistyped view
 * throws. unbind() sets all six fields to null and is allowed once per binding.
 */
package com.ralderio.android.app.neighbourhood;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NormalNeighbourViewHolder_ViewBinding implements Unbinder {
  private NormalNeighbourViewHolder target;

  public NormalNeighbourViewHolder_ViewBinding(NormalNeighbourViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.avatarName = Utils.findRequiredViewAsType(source, R.id.avatarText, "field 'avatarName'", TextView.class);
    target.masterName = Utils.findRequiredViewAsType(source, R.id.name, "field 'masterName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // The field is named numPartitions but is bound to R.id.numProperties, so a layout change must
    // keep that id.
    target.numPartitions = Utils.findRequiredViewAsType(source, R.id.numProperties, "field 'numPartitions'", TextView.class);
    target.properties = Utils.findRequiredViewAsType(source, R.id.properties, "field 'properties'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NormalNeighbourViewHolder target = this.target;
    // Guards against a second unbind() on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.avatarName = null;
    target.masterName = null;
    target.phone = null;
    target.numPartitions = null;
    target.properties = null;
  }
}
