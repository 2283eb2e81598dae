/*
 * Binds the count TextView inside a NeighbourhoodBellIcon, looked up by id and required to exist.
 * unbind nulls it and refuses a second call.
 */
package com.ralderio.android.app.neighbourhood;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NeighbourhoodBellIcon_ViewBinding implements Unbinder {
  private NeighbourhoodBellIcon target;

  public NeighbourhoodBellIcon_ViewBinding(NeighbourhoodBellIcon target) {
    // The one-argument form uses the target as its own source, so the count text is searched for
    // within the target itself.
    this(target, target);
  }

  public NeighbourhoodBellIcon_ViewBinding(NeighbourhoodBellIcon target, View source) {
    this.target = target;

    target.countText = Utils.findRequiredViewAsType(source, R.id.notification_neighbour_icon_text, "field 'countText'", TextView.class);
  }

  @Override
  public void unbind() {
    NeighbourhoodBellIcon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countText = null;
  }
}
