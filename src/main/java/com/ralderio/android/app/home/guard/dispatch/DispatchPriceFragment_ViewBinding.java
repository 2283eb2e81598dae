/*
 * Binds DispatchPriceFragment's views with Butter Knife: the constructor looks up the loading view
 * and the dispatch view in the given root and routes dispatch clicks to onDispatch$app_release.
 * unbind clears the field, the listener and its own references, and may run only once.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class DispatchPriceFragment_ViewBinding implements Unbinder {
  private DispatchPriceFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view later.
   */
  private View dispatchView;

  public DispatchPriceFragment_ViewBinding(final DispatchPriceFragment target, View view) {
    this.target = target;

    target.mLoading = Utils.findRequiredViewAsType(view, R.id.loading, "field 'mLoading'", LoadingView.class);
    View dispatch;
    // findRequiredView throws if R.id.dispatch is absent from the layout; the string names the
    // bound method in that error message.
    dispatch = Utils.findRequiredView(view, R.id.dispatch, "method 'onDispatch$app_release'");
    dispatchView = dispatch;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onDispatch$app_release once.
    dispatch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDispatch$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    DispatchPriceFragment target = this.target;
    // A second unbind call throws instead of passing silently, because target was set to null by
    // the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLoading = null;

    dispatchView.setOnClickListener(null);
    dispatchView = null;
  }
}
