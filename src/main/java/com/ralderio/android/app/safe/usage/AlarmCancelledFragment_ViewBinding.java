/*
 * Binds an AlarmCancelledFragment's views from an inflated root: it fills mLoading and wires the
 * disarm view's clicks to disarm$app_release. unbind() reverses both steps and may run only once
 * per binding.
 */
package com.ralderio.android.app.safe.usage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class AlarmCancelledFragment_ViewBinding implements Unbinder {
  private AlarmCancelledFragment target;

  /**
   * Kept so unbind() can detach the click listener it set on the disarm view.
   */
  private View view7f0801aa;

  public AlarmCancelledFragment_ViewBinding(final AlarmCancelledFragment target, View source) {
    this.target = target;

    // Throws if the view with id loading is missing or is not a LoadingView, naming the field in
    // the message.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.disarm, "method 'disarm$app_release'");
    view7f0801aa = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // rapid taps do not call disarm more than once at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.disarm$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmCancelledFragment target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;

    // Removing the listener stops a later click from calling into a fragment that has been
    // unbound.
    view7f0801aa.setOnClickListener(null);
    view7f0801aa = null;
  }
}
