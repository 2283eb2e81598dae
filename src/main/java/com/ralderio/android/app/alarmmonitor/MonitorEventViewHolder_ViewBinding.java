/*
 * Looks up the icon and description views of a monitor-event row under source and stores them in
 * the holder's mIcon and mDescription; unbind clears both fields once and throws
 * IllegalStateException if called again.
 */
package com.ralderio.android.app.alarmmonitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class MonitorEventViewHolder_ViewBinding implements Unbinder {
  private MonitorEventViewHolder target;

  /**
   * No click listeners are set here, so unbind has only the two holder fields to clear.
   */
  public MonitorEventViewHolder_ViewBinding(MonitorEventViewHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.monitor_event_icon, "field 'mIcon'", ImageView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.monitor_event_description, "field 'mDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    MonitorEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mDescription = null;
  }
}
