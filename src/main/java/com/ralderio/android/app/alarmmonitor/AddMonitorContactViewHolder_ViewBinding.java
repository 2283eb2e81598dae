/*
 * Wires the add-contact button in a view holder's layout to the holder: the constructor looks up
 * the view with that id under source, which fails if it is absent, and sets a debouncing click
 * listener that calls onAddMonitorContactClick$app_release on the holder.
 */
package com.ralderio.android.app.alarmmonitor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class AddMonitorContactViewHolder_ViewBinding implements Unbinder {
  private AddMonitorContactViewHolder target;

  private View view7f080074;

  public AddMonitorContactViewHolder_ViewBinding(final AddMonitorContactViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_monitor_contact, "method 'onAddMonitorContactClick$app_release'");
    view7f080074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddMonitorContactClick$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws rather than passing silently, because target is already null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080074.setOnClickListener(null);
    view7f080074 = null;
  }
}
