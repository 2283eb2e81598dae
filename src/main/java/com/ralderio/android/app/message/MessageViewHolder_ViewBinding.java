/*
 * Finds a message row's icon, body text, timestamp and new-message marker in an item view, stores
 * them on MessageViewHolder, and nulls them in unbind. A second unbind throws
 * IllegalStateException.
 */
package com.ralderio.android.app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class MessageViewHolder_ViewBinding implements Unbinder {
  private MessageViewHolder target;

  public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
    this.target = target;

    // Reads the same icIconAlarm, message and newMessage ids as the alarm row binding, so any
    // layout bound here must contain those ids plus timestamp.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icIconAlarm, "field 'mIcon'", ImageView.class);
    target.mBody = Utils.findRequiredViewAsType(source, R.id.message, "field 'mBody'", TextView.class);
    target.mTimestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'mTimestamp'", TextView.class);
    target.mNewMessage = Utils.findRequiredViewAsType(source, R.id.newMessage, "field 'mNewMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mBody = null;
    target.mTimestamp = null;
    target.mNewMessage = null;
  }
}
