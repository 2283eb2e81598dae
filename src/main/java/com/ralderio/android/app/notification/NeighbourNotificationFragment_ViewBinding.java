/*
 * Binds the views of a NeighbourNotificationFragment layout to the fragment's fields and wires the
 * save view to onSave$app_release. The constructor looks up five NotificationCheckItemView rows
 * and a LoadingView in source. It keeps the save view so that unbind can later clear the fields
 * and detach the listener. Unbind may run only once per binding.
 */
package com.ralderio.android.app.notification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class NeighbourNotificationFragment_ViewBinding implements Unbinder {
  private NeighbourNotificationFragment target;

  /**
   * Held only so that unbind can remove the click listener from the save view.
   */
  private View view2131296859;

  @UiThread
  public NeighbourNotificationFragment_ViewBinding(final NeighbourNotificationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. A layout
    // missing any of these ids therefore fails here, not later through a null field.
    target.mSMS = Utils.findRequiredViewAsType(source, R.id.sms, "field 'mSMS'", NotificationCheckItemView.class);
    target.mPush = Utils.findRequiredViewAsType(source, R.id.push, "field 'mPush'", NotificationCheckItemView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", NotificationCheckItemView.class);
    target.mAlarm = Utils.findRequiredViewAsType(source, R.id.alarm, "field 'mAlarm'", NotificationCheckItemView.class);
    target.mOffline = Utils.findRequiredViewAsType(source, R.id.offline, "field 'mOffline'", NotificationCheckItemView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onSave$app_release'");
    view2131296859 = view;
    // The debouncing listener drops clicks that follow too closely on a previous one, so a rapid
    // double tap on save reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighbourNotificationFragment target = this.target;
    // Because this.target is cleared first, a second unbind call hits this check and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSMS = null;
    target.mPush = null;
    target.mEmail = null;
    target.mAlarm = null;
    target.mOffline = null;
    target.mLoadingView = null;

    view2131296859.setOnClickListener(null);
    view2131296859 = null;
  }
}
