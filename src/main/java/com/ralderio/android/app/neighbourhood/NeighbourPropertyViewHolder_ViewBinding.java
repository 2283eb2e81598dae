/*
 * Fills a NeighbourPropertyViewHolder's fields from a source view. These are two TextViews for the
 * property name and address, and three plain Views for the top and bottom decoration and the
 * delete control. No listeners are set here, so unbind only nulls fields, and it throws if the
 * binding was already cleared.
 */
package com.ralderio.android.app.neighbourhood;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NeighbourPropertyViewHolder_ViewBinding implements Unbinder {
  private NeighbourPropertyViewHolder target;

  public NeighbourPropertyViewHolder_ViewBinding(NeighbourPropertyViewHolder target,
      View source) {
    this.target = target;

    target.propertyName = Utils.findRequiredViewAsType(source, R.id.propertyName, "field 'propertyName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // findRequiredView returns a plain View, so these three fields are checked only for existence,
    // not for type.
    target.topDecor = Utils.findRequiredView(source, R.id.topDecor, "field 'topDecor'");
    target.bottomDecor = Utils.findRequiredView(source, R.id.bottomDecor, "field 'bottomDecor'");
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
  }

  @Override
  public void unbind() {
    NeighbourPropertyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertyName = null;
    target.address = null;
    target.topDecor = null;
    target.bottomDecor = null;
    target.delete = null;
  }
}
