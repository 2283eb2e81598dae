/*
 * A ButterKnife binding that finds the device icon and name views inside a view holder's item view
 * and assigns them to the holder's fields. unbind clears those fields again, so the holder stops
 * referencing the views.
 */
package com.ralderio.android.app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class MyHomeDeviceViewHolder_ViewBinding implements Unbinder {
  private MyHomeDeviceViewHolder target;

  @UiThread
  public MyHomeDeviceViewHolder_ViewBinding(MyHomeDeviceViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.deviceIcon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeDeviceViewHolder target = this.target;
    // A second call to unbind fails immediately instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
  }
}
