/*
 * Binds, and later clears, the zone name text and check mark image of a ZoneNameViewHolder. Each
 * view is looked up in the source view by id and expected type.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class ZoneNameViewHolder_ViewBinding implements Unbinder {
  private ZoneNameViewHolder target;

  @UiThread
  public ZoneNameViewHolder_ViewBinding(ZoneNameViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup fail here; the quoted field name
    // identifies which one.
    target.mZoneName = Utils.findRequiredViewAsType(source, R.id.zone_name, "field 'mZoneName'", TextView.class);
    target.mZoneNameCheckMark = Utils.findRequiredViewAsType(source, R.id.zone_name_check, "field 'mZoneNameCheckMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoneName = null;
    target.mZoneNameCheckMark = null;
  }
}
