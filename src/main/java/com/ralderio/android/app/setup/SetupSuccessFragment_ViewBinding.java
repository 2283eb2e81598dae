/*
 * Links SetupSuccessFragment's continue view to its onContinuePressed method through a debouncing
 * click listener, and keeps that view so unbind can remove the listener. No fields of the fragment
 * are assigned.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class SetupSuccessFragment_ViewBinding implements Unbinder {
  private SetupSuccessFragment target;

  private View view2131624702;

  @UiThread
  public SetupSuccessFragment_ViewBinding(final SetupSuccessFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setup_success_continue, "method 'onContinuePressed'");
    view2131624702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuePressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetupSuccessFragment target = this.target;
    // unbind may run only once: target is cleared next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    view2131624702.setOnClickListener(null);
    view2131624702 = null;
  }
}
