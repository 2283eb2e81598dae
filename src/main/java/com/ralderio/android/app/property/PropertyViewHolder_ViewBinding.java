/*
 * Binds a PropertyViewHolder's house icon, name and address views from its item view by id,
 * failing if a required view is missing or of the wrong type. unbind clears those three fields
 * once.
 */
package com.ralderio.android.app.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class PropertyViewHolder_ViewBinding implements Unbinder {
  private PropertyViewHolder target;

  public PropertyViewHolder_ViewBinding(PropertyViewHolder target, View source) {
    this.target = target;

    target.mIcHouse = Utils.findRequiredViewAsType(source, R.id.icHouse, "field 'mIcHouse'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyViewHolder target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcHouse = null;
    target.mName = null;
    target.mAddress = null;
  }
}
