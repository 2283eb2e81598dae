/*
 * Butter Knife binding for HUB6DeviceViewHolder. It looks up the name and type TextViews and the
 * logo ImageView in the item view and assigns them to the holder's fields. unbind sets those
 * fields back to null.
 */
package com.ralderio.android.app.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class HUB6DeviceViewHolder_ViewBinding implements Unbinder {
  private HUB6DeviceViewHolder target;

  public HUB6DeviceViewHolder_ViewBinding(HUB6DeviceViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HUB6DeviceViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mType = null;
    target.mLogo = null;
  }
}
