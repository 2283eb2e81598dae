/*
 * Looks up all eleven status-card views in the given view and assigns them to the card's fields,
 * then nulls every one of them on unbind. The card's constructor triggers this through
 * ButterKnife.bind, so the card's fields are filled before that constructor returns.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class MyHomeStatusCard_ViewBinding implements Unbinder {
  private MyHomeStatusCard target;

  @UiThread
  public MyHomeStatusCard_ViewBinding(MyHomeStatusCard target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class. A successful
    // constructor therefore leaves all eleven fields non-null, and later calls such as clearAlarms
    // and setAlarm rely on that.
    target.mStatusIcon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'mStatusIcon'", ImageView.class);
    target.mStatusLabel = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusLabel'", TextView.class);
    target.mStatusBg = Utils.findRequiredViewAsType(source, R.id.status_bg, "field 'mStatusBg'", ImageView.class);
    target.mAlarmFireIcon = Utils.findRequiredViewAsType(source, R.id.alarm_fire_icon, "field 'mAlarmFireIcon'", ImageView.class);
    target.mAlarmFireLabel = Utils.findRequiredViewAsType(source, R.id.alarm_fire_text, "field 'mAlarmFireLabel'", TextView.class);
    target.mAlarmAmbulanceIcon = Utils.findRequiredViewAsType(source, R.id.alarm_ambulance_icon, "field 'mAlarmAmbulanceIcon'", ImageView.class);
    target.mAlarmAmbulanceLabel = Utils.findRequiredViewAsType(source, R.id.alarm_ambulance_text, "field 'mAlarmAmbulanceLabel'", TextView.class);
    target.mAlarmPanicIcon = Utils.findRequiredViewAsType(source, R.id.alarm_panic_icon, "field 'mAlarmPanicIcon'", ImageView.class);
    target.mAlarmPanicLabel = Utils.findRequiredViewAsType(source, R.id.alarm_panic_text, "field 'mAlarmPanicLabel'", TextView.class);
    target.mAlarmZoneBypassIcon = Utils.findRequiredViewAsType(source, R.id.alarm_zone_bypass_icon, "field 'mAlarmZoneBypassIcon'", ImageView.class);
    target.mAlarmZoneBypassLabel = Utils.findRequiredViewAsType(source, R.id.alarm_zone_bypass_text, "field 'mAlarmZoneBypassLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeStatusCard target = this.target;
    // A second unbind throws instead of silently doing nothing. Clearing the target marks this
    // binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the card's fields are null. The null checks in setHardwareStatus skip them,
    // but the alarm methods would throw.
    target.mStatusIcon = null;
    target.mStatusLabel = null;
    target.mStatusBg = null;
    target.mAlarmFireIcon = null;
    target.mAlarmFireLabel = null;
    target.mAlarmAmbulanceIcon = null;
    target.mAlarmAmbulanceLabel = null;
    target.mAlarmPanicIcon = null;
    target.mAlarmPanicLabel = null;
    target.mAlarmZoneBypassIcon = null;
    target.mAlarmZoneBypassLabel = null;
  }
}
