/*
 * Connects a MonitorLandingFragment to its inflated layout. The constructor looks up the status,
 * expiry and price text views and the activation group by id, stores them in the fragment's
 * fields, and routes clicks on the start view to onActivateNowClicked. unbind reverses this by
 * nulling those fields and detaching the listener, and it may run only once per binding.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class MonitorLandingFragment_ViewBinding implements Unbinder {
  private MonitorLandingFragment target;

  private View viewMonitorStart;

  @UiThread
  public MonitorLandingFragment_ViewBinding(final MonitorLandingFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id, or if the view has a different type,
    // so the layout must contain all five views.
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.monitor_status, "field 'mStatus'", TextView.class);
    target.mExpiry = Utils.findRequiredViewAsType(source, R.id.monitor_expiry, "field 'mExpiry'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.monitor_price, "field 'mPrice'", TextView.class);
    target.mActivateGroup = Utils.findRequiredViewAsType(source, R.id.activate_group, "field 'mActivateGroup'", Group.class);
    View view;
    view = Utils.findRequiredView(source, R.id.monitor_start, "method 'onActivateNowClicked'");
    viewMonitorStart = view;
    // The debouncing listener drops a second tap that arrives before the first click has been
    // handled, so a rapid double tap calls the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateNowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorLandingFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatus = null;
    target.mExpiry = null;
    target.mPrice = null;
    target.mActivateGroup = null;

    viewMonitorStart.setOnClickListener(null);
    viewMonitorStart = null;
  }
}
