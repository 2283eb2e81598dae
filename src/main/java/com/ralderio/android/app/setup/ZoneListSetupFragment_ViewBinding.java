/*
 * Binds the zone list RecyclerView into ZoneListSetupFragment's mZoneList and throws if the id is
 * missing or has the wrong type. unbind nulls that field and throws if it is called twice.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class ZoneListSetupFragment_ViewBinding implements Unbinder {
  private ZoneListSetupFragment target;

  @UiThread
  public ZoneListSetupFragment_ViewBinding(ZoneListSetupFragment target, View source) {
    this.target = target;

    target.mZoneList = Utils.findRequiredViewAsType(source, R.id.zone_list, "field 'mZoneList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneListSetupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mZoneList stays null from here until the next bind in onCreateView.
    target.mZoneList = null;
  }
}
