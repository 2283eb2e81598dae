/*
 * Binds the icon, name, title and time views of one HistoryViewHolder row from its item view.
 * unbind() clears them and can be called once only.
 */
package com.ralderio.android.app.safe.usage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class HistoryViewHolder_ViewBinding implements Unbinder {
  private HistoryViewHolder target;

  public HistoryViewHolder_ViewBinding(HistoryViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.log_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.log_name, "field 'mName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.log_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.log_time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryViewHolder target = this.target;
    // target is set to null on the first unbind(), so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
    target.mTitle = null;
    target.mTime = null;
  }
}
