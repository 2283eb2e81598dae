/*
 * Binds an EventViewHolder to its item view by storing the event icon and type views in the
 * holder's fields, and clears both fields on unbind; no click listeners are set.
 */
package com.ralderio.android.app.alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class EventViewHolder_ViewBinding implements Unbinder {
  private EventViewHolder target;

  @UiThread
  public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view is not of the stated type.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.eventIcon, "field 'mIcon'", ImageView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.eventType, "field 'mType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventViewHolder target = this.target;
    // A null target here means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mType = null;
  }
}
