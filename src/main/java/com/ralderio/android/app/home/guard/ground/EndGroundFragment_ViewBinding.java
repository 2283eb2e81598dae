/*
 * Attaches the end-ground layout to EndGroundFragment through Butter Knife. Two text views go into
 * mGroundDuration and mServiceFee, and taps on the end_grounding view call
 * endGrounding$app_release. unbind clears both fields and the click listener, and a second unbind
 * throws.
 */
package com.ralderio.android.app.home.guard.ground;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class EndGroundFragment_ViewBinding implements Unbinder {
  private EndGroundFragment target;

  private View endGroundingView;

  public EndGroundFragment_ViewBinding(EndGroundFragment target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws at binding time rather than later
    // inside the fragment.
    target.mGroundDuration = Utils.findRequiredViewAsType(source, R.id.grounding_duration, "field 'mGroundDuration'", TextView.class);
    target.mServiceFee = Utils.findRequiredViewAsType(source, R.id.service_fee, "field 'mServiceFee'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.end_grounding, "method 'endGrounding$app_release'");
    endGroundingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.endGrounding$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    EndGroundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroundDuration = null;
    target.mServiceFee = null;

    endGroundingView.setOnClickListener(null);
    endGroundingView = null;
  }
}
