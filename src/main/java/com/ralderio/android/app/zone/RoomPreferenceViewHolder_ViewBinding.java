/*
 * Binds a RoomPreferenceViewHolder's icon and name from its item layout by id and clears them in
 * unbind. A missing id, or a view of the wrong type, makes the constructor throw.
 */
package com.ralderio.android.app.zone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class RoomPreferenceViewHolder_ViewBinding implements Unbinder {
  private RoomPreferenceViewHolder target;

  @UiThread
  public RoomPreferenceViewHolder_ViewBinding(RoomPreferenceViewHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.room_preference_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.room_preference_name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPreferenceViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no view references, so its icon and name must be bound again
    // before use.
    target.mIcon = null;
    target.mName = null;
  }
}
