/*
 * Connects the save button found under source to the holder's onSaveClick$app_release through a
 * debouncing click listener; unbind detaches the listener and drops both references, and a second
 * unbind throws IllegalStateException.
 */
package com.ralderio.android.app.alarmmonitor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SaveMonitorContactsViewHolder_ViewBinding implements Unbinder {
  private SaveMonitorContactsViewHolder target;

  /**
   * Kept only so unbind can remove the listener it set; the holder has no field for this view.
   */
  private View view7f080514;

  public SaveMonitorContactsViewHolder_ViewBinding(final SaveMonitorContactsViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.save_monitor_contacts, "method 'onSaveClick$app_release'");
    view7f080514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveClick$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080514.setOnClickListener(null);
    view7f080514 = null;
  }
}
