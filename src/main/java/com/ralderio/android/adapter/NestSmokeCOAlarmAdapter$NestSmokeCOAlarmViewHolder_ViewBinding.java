/*
 * Connects a smoke alarm row holder to its three views: the name and last manual test time
 * TextViews and the status ImageView. The constructor looks each one up by id and fails if one is
 * missing. Unbind nulls all three and throws if called twice, since the target is cleared first.
 */
package com.ralderio.android.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class NestSmokeCOAlarmAdapter$NestSmokeCOAlarmViewHolder_ViewBinding implements Unbinder {
  private NestSmokeCOAlarmAdapter.NestSmokeCOAlarmViewHolder target;

  @UiThread
  public NestSmokeCOAlarmAdapter$NestSmokeCOAlarmViewHolder_ViewBinding(
      NestSmokeCOAlarmAdapter.NestSmokeCOAlarmViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the alarm row layout that the adapter inflates.
    target.name = Utils.findRequiredViewAsType(source, R.id.viewholder_nest_smoke_name, "field 'name'", TextView.class);
    target.lastCheckedTime = Utils.findRequiredViewAsType(source, R.id.viewholder_nest_smoke_time, "field 'lastCheckedTime'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.viewholder_nest_smoke_status, "field 'status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NestSmokeCOAlarmAdapter.NestSmokeCOAlarmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.lastCheckedTime = null;
    target.status = null;
  }
}
