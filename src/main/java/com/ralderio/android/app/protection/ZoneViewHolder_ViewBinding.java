/*
 * Wires a ZoneViewHolder to the views of its item layout by id, storing each one in a holder
 * field, and nulls those fields again on unbind.
 */
package com.ralderio.android.app.protection;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralderio.android.R;

public final class ZoneViewHolder_ViewBinding implements Unbinder {
  private ZoneViewHolder target;

  public ZoneViewHolder_ViewBinding(ZoneViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view there has a different type.
    target.mZoneNumber = Utils.findRequiredViewAsType(source, R.id.zoneNumber, "field 'mZoneNumber'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", EditText.class);
    target.mEventTypeFrame = Utils.findRequiredViewAsType(source, R.id.zoneTypeFrame, "field 'mEventTypeFrame'", TextInputLayout.class);
    target.mEventType = Utils.findRequiredViewAsType(source, R.id.eventType, "field 'mEventType'", EditText.class);
  }

  @Override
  public void unbind() {
    ZoneViewHolder target = this.target;
    // target is nulled just below, so a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoneNumber = null;
    target.mDescription = null;
    target.mEventTypeFrame = null;
    target.mEventType = null;
  }
}
