/*
 * Wires the continue_ view of a GuardMonthlyPlanFragment so a click calls onContinue$app_release.
 * No fragment fields are bound, so unbind only checks that it has not already run and then
 * detaches the listener.
 */
package com.ralderio.android.app.home.guard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GuardMonthlyPlanFragment_ViewBinding implements Unbinder {
  private GuardMonthlyPlanFragment target;

  /**
   * The only view reference kept, needed so unbind can remove the click listener.
   */
  private View view7f080166;

  public GuardMonthlyPlanFragment_ViewBinding(final GuardMonthlyPlanFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onContinue$app_release'");
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    GuardMonthlyPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a second unbind throw.
    this.target = null;

    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
