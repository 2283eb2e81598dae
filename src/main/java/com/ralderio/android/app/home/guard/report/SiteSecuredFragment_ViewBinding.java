/*
 * Wires the view with id view in the fragment's layout so that clicks call the fragment's
 * viewReport$app_release method, and removes that listener on unbind.
 */
package com.ralderio.android.app.home.guard.report;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SiteSecuredFragment_ViewBinding implements Unbinder {
  private SiteSecuredFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View view7f0806db;

  public SiteSecuredFragment_ViewBinding(final SiteSecuredFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view, "method 'viewReport$app_release'");
    view7f0806db = view;
    // DebouncingOnClickListener ignores clicks repeated in quick succession, so rapid taps trigger
    // the report action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewReport$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0806db.setOnClickListener(null);
    view7f0806db = null;
  }
}
