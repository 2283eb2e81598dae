/*
 * Binds an AlarmPartitionViewHolder to its item view. Two text views and the zones view go into
 * the holder's fields. The zones and history views get debouncing click listeners that call the
 * holder's navigation handlers. unbind reverses all of this and throws if called twice.
 */
package com.ralderio.android.app.alarm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class AlarmPartitionViewHolder_ViewBinding implements Unbinder {
  private AlarmPartitionViewHolder target;

  private View zonesView;

  private View historyView;

  @UiThread
  public AlarmPartitionViewHolder_ViewBinding(final AlarmPartitionViewHolder target,
      View source) {
    this.target = target;

    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'mDeviceName'", TextView.class);
    target.mDeviceModel = Utils.findRequiredViewAsType(source, R.id.deviceModel, "field 'mDeviceModel'", TextView.class);
    View view;
    // The zones view is both stored on the holder and given a listener, so it is tracked twice and
    // cleared in both places on unbind.
    view = Utils.findRequiredView(source, R.id.zones, "field 'mZones' and method 'toZones$app_release'");
    target.mZones = view;
    zonesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZones$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory$app_release'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmPartitionViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceName = null;
    target.mDeviceModel = null;
    target.mZones = null;

    // Dropping the listeners releases their captured reference to the holder.
    zonesView.setOnClickListener(null);
    zonesView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
