/*
 * Wires two views of a NotificationFragment layout to navigation methods: devices calls
 * toDevices$app_release and neighbourhood calls toNeighbourhood$app_release. No fragment fields
 * are set. The two views are kept only so that unbind can detach their listeners.
 */
package com.ralderio.android.app.notification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  private View view2131296651;

  private View view2131296652;

  @UiThread
  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.devices, "method 'toDevices$app_release'");
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDevices$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.neighbourhood, "method 'toNeighbourhood$app_release'");
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNeighbourhood$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target marks the binding as cleared, so a second unbind throws here before it
    // touches the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
  }
}
