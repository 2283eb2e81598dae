/*
 * Routes clicks on the continue_ view to the fragment's onContinue$app_release method, and undoes
 * that wiring on unbind. The constructor runs on the UI thread once the fragment's view exists.
 * unbind may succeed only once, and it clears both the target and the listener so the view stops
 * holding the fragment.
 */
package com.ralderio.android.app.safe.setup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SetupCompleteFragment_ViewBinding implements Unbinder {
  private SetupCompleteFragment target;

  private View view7f080166;

  @UiThread
  public SetupCompleteFragment_ViewBinding(final SetupCompleteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if continue_ is not in source, and the description string names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onContinue$app_release'");
    view7f080166 = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap triggers a single call.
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
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
