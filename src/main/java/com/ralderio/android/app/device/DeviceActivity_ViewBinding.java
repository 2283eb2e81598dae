/*
 * Connects DeviceActivity's toolbar, its title and its toolbar back button to the activity. The
 * one-argument constructor searches the window's decor view, so it works only after the content
 * view is set. unbind clears both fields, detaches the back listener and throws if called again.
 */
package com.ralderio.android.app.device;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class DeviceActivity_ViewBinding implements Unbinder {
  private DeviceActivity target;

  private View toolbar_backView;

  public DeviceActivity_ViewBinding(DeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDeviceTitle = Utils.findRequiredViewAsType(source, R.id.device_title, "field 'mDeviceTitle'", TextView.class);
    // The back button has no field. Its kept view lets unbind remove the listener, and a click
    // calls the activity's onBackPressed.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackPressed'");
    toolbar_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDeviceTitle = null;

    toolbar_backView.setOnClickListener(null);
    toolbar_backView = null;
  }
}
