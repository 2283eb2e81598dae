/*
 * Binds a GuardIncidentViewHolder's mTriggerTime field to the TextView with id incident_time
 * inside the item view, and clears it on unbind.
 */
package com.ralderio.android.app.home.guard.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GuardIncidentViewHolder_ViewBinding implements Unbinder {
  private GuardIncidentViewHolder target;

  @UiThread
  public GuardIncidentViewHolder_ViewBinding(GuardIncidentViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming mTriggerTime when the item layout lacks that id or holds a
    // non-TextView there.
    target.mTriggerTime = Utils.findRequiredViewAsType(source, R.id.incident_time, "field 'mTriggerTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardIncidentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTriggerTime = null;
  }
}
