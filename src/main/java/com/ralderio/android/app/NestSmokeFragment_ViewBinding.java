/*
 * Connects NestSmokeFragment's two view fields to views in an inflated layout, failing if either
 * is missing, and disconnects them when the fragment calls unbind.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class NestSmokeFragment_ViewBinding implements Unbinder {
  private NestSmokeFragment target;

  @UiThread
  public NestSmokeFragment_ViewBinding(NestSmokeFragment target, View source) {
    this.target = target;

    target.mGeneralStatusThumb = Utils.findRequiredViewAsType(source, R.id.nest_smoke_general_status_thumb, "field 'mGeneralStatusThumb'", ImageView.class);
    target.mSmokeAlarms = Utils.findRequiredViewAsType(source, R.id.nest_smoke_alarms, "field 'mSmokeAlarms'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NestSmokeFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGeneralStatusThumb = null;
    target.mSmokeAlarms = null;
  }
}
