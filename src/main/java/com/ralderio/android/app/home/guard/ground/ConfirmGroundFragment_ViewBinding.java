/*
 * Connects the confirm-ground layout to its fragment with Butter Knife. The constructor copies
 * three views into the fragment's fields and routes taps on two buttons to confirm$app_release and
 * doNotStay$app_release. It keeps those buttons so unbind can detach them, and unbind may run only
 * once.
 */
package com.ralderio.android.app.home.guard.ground;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ConfirmGroundFragment_ViewBinding implements Unbinder {
  private ConfirmGroundFragment target;

  private View confirmView;

  private View doNotStayView;

  public ConfirmGroundFragment_ViewBinding(ConfirmGroundFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // text names the field in that error.
    target.m911 = Utils.findRequiredViewAsType(source, R.id.nine_one_one_group, "field 'm911'", RadioGroup.class);
    target.mStay = Utils.findRequiredViewAsType(source, R.id.stay_and_call_me_for_next_step_after_x_minutes_unless_i_advise, "field 'mStay'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mDuration'", SeekBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm$app_release'");
    confirmView = view;
    // Rapid repeated taps collapse into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.do_not_stay, "method 'doNotStay$app_release'");
    doNotStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doNotStay$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmGroundFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m911 = null;
    target.mStay = null;
    target.mDuration = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    doNotStayView.setOnClickListener(null);
    doNotStayView = null;
  }
}
