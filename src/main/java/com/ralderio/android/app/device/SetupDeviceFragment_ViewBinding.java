/*
 * Connects four required views of the setup screen to the fragment's setup handlers and removes
 * those connections on unbind. The constructor finds each view by id in source and attaches a
 * debounced click listener that calls the matching handler on target. It also keeps each view in a
 * field so unbind can detach the listener later. unbind may run once: target is nulled first, so a
 * second call throws.
 */
package com.ralderio.android.app.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SetupDeviceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private SetupDeviceFragment target;

  private View hub6SafeView;

  private View hub6AlertView;

  private View virtualAlarmView;

  private View ecobeeView;

  @UiThread
  public SetupDeviceFragment_ViewBinding(final SetupDeviceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this method if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.hub6Safe, "method 'setupHub6Safe$app_release'");
    hub6SafeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the listener re-enabled on the next main-thread pass, so a rapid double tap starts one
    // setup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupHub6Safe$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.hub6Alert, "method 'setupHub6Alert$app_release'");
    hub6AlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupHub6Alert$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.virtualAlarm, "method 'setupVirtualAlarm$app_release'");
    virtualAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupVirtualAlarm$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.ecobee, "method 'setupEcobee$app_release'");
    ecobeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupEcobee$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a second unbind; the views below would already be null and would throw
    // anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to target.
    hub6SafeView.setOnClickListener(null);
    hub6SafeView = null;
    hub6AlertView.setOnClickListener(null);
    hub6AlertView = null;
    virtualAlarmView.setOnClickListener(null);
    virtualAlarmView = null;
    ecobeeView.setOnClickListener(null);
    ecobeeView = null;
  }
}
