/*
 * Wires an AlarmViewHolder's view fields to children of a source view by id, and clears them on
 * unbind. All six lookups are required: findRequiredViewAsType throws if the id is missing or the
 * view has the wrong class, and names the field in its message. unbind may run only once; a second
 * call throws because target is already null.
 */
package com.ralderio.android.app.neighbourhood;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class AlarmViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null marks the binding as cleared.
   */
  private AlarmViewHolder target;

  public AlarmViewHolder_ViewBinding(AlarmViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mPropertyName = Utils.findRequiredViewAsType(source, R.id.propertyName, "field 'mPropertyName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatarText, "field 'mAvatar'", TextView.class);
    target.mSteps = Utils.findRequiredViewAsType(source, R.id.steps, "field 'mSteps'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlarmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mPropertyName = null;
    target.mAddress = null;
    target.mAvatar = null;
    target.mSteps = null;
  }
}
