/*
 * Binds an UnsecureWiFiDialogFragment to its layout: the loading view goes into a field, and
 * clicks on the continue view call the fragment's continue handler. unbind clears the field and
 * removes that click listener, and it may run only once per binding.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class UnsecureWiFiDialogFragment_ViewBinding implements Unbinder {
  private UnsecureWiFiDialogFragment target;

  private View view7f080166;

  @UiThread
  public UnsecureWiFiDialogFragment_ViewBinding(final UnsecureWiFiDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    // Throws if the layout has no continue view, so a missing button fails at bind time instead of
    // silently ignoring taps.
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onContinue$app_release'");
    view7f080166 = view;
    // The listener is debounced, so a fast double tap calls onContinue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnsecureWiFiDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
