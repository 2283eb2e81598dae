/*
 * Wires the fragment's complete view so that a debounced tap calls complete$app_release on the
 * fragment, and undoes that wiring on unbind. The constructor needs an inflated view hierarchy
 * that holds that id, and unbind may run only once.
 */
package com.ralderio.android.app.property.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SuccessFragment_ViewBinding implements Unbinder {
  private SuccessFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view7f08013d;

  public SuccessFragment_ViewBinding(final SuccessFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.complete, "method 'complete$app_release'");
    view7f08013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f08013d.setOnClickListener(null);
    view7f08013d = null;
  }
}
