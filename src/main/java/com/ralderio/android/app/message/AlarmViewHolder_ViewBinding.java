/*
 * Finds the alarm row's icon, message text and new-message marker in an item view and stores them
 * on AlarmViewHolder. unbind nulls them again. No listeners are attached, so unbind only clears
 * fields, and calling it twice throws IllegalStateException.
 */
package com.ralderio.android.app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class AlarmViewHolder_ViewBinding implements Unbinder {
  private AlarmViewHolder target;

  public AlarmViewHolder_ViewBinding(AlarmViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view is not of the given class.
    target.mAlarmIcon = Utils.findRequiredViewAsType(source, R.id.icIconAlarm, "field 'mAlarmIcon'", ImageView.class);
    target.mBody = Utils.findRequiredViewAsType(source, R.id.message, "field 'mBody'", TextView.class);
    target.mNewMessage = Utils.findRequiredViewAsType(source, R.id.newMessage, "field 'mNewMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlarmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlarmIcon = null;
    target.mBody = null;
    target.mNewMessage = null;
  }
}
