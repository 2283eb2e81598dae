/*
 * Wires a ZoneTypeViewHolder to its type label, check mark and identifier field, each found by id
 * in the source view. unbind clears those three fields after dropping its reference to the holder.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class ZoneTypeViewHolder_ViewBinding implements Unbinder {
  private ZoneTypeViewHolder target;

  @UiThread
  public ZoneTypeViewHolder_ViewBinding(ZoneTypeViewHolder target, View source) {
    this.target = target;

    target.zoneType = Utils.findRequiredViewAsType(source, R.id.zone_type, "field 'zoneType'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.zone_type_check, "field 'check'", ImageView.class);
    target.identifier = Utils.findRequiredViewAsType(source, R.id.zone_type_identifier, "field 'identifier'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneTypeViewHolder target = this.target;
    // The target field doubles as the bound flag: null means already released, so a repeated
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoneType = null;
    target.check = null;
    target.identifier = null;
  }
}
