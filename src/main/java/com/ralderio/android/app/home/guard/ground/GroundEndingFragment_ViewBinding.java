/*
 * Finds the ending screen's views inside a root view and stores them in the fragment's fields. It
 * also wires the stay-longer and leave-now buttons to fragment methods through debounced click
 * listeners, and unbind undoes all of it. Every lookup is required, so construction throws if an
 * id is absent from the inflated layout. The binding keeps the target and both button views so
 * unbind can clear the fields and remove the listeners. A second unbind throws because the target
 * is already null.
 */
package com.ralderio.android.app.home.guard.ground;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class GroundEndingFragment_ViewBinding implements Unbinder {
  private GroundEndingFragment target;

  /**
   * Kept only so unbind can remove its click listener. It is cleared there.
   */
  private View stayLongerView;

  private View leaveNowView;

  public GroundEndingFragment_ViewBinding(final GroundEndingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mStay = Utils.findRequiredViewAsType(source, R.id.stay_and_call_me_for_next_step_after_x_minutes_unless_i_advise, "field 'mStay'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mDuration'", SeekBar.class);
    target.mServiceFee = Utils.findRequiredViewAsType(source, R.id.service_fee, "field 'mServiceFee'", TextView.class);
    target.mGuardDuration = Utils.findRequiredViewAsType(source, R.id.guard_duration, "field 'mGuardDuration'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.stay_longer, "method 'stayLonger$app_release'");
    stayLongerView = view;
    // Butter Knife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap reaches stayLonger$app_release once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.stayLonger$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_now, "method 'leaveNow$app_release'");
    leaveNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.leaveNow$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    GroundEndingFragment target = this.target;
    // The target is copied to a local and the field is then nulled. This makes unbind a one-shot
    // call, and any repeat call lands on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStay = null;
    target.mDuration = null;
    target.mServiceFee = null;
    target.mGuardDuration = null;
    target.mLoading = null;

    // Detaching the listeners stops the views from holding anonymous classes that capture the
    // fragment after unbind.
    stayLongerView.setOnClickListener(null);
    stayLongerView = null;
    leaveNowView.setOnClickListener(null);
    leaveNowView = null;
  }
}
