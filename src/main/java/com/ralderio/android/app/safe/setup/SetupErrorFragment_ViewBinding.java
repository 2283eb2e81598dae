/*
 * Binds the errorDescription TextView to the fragment's mError field and routes clicks on the quit
 * view to onClickQuit$app_release. unbind clears the field, the listener and the target, and a
 * second call throws.
 */
package com.ralderio.android.app.safe.setup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SetupErrorFragment_ViewBinding implements Unbinder {
  private SetupErrorFragment target;

  private View view7f0804ba;

  @UiThread
  public SetupErrorFragment_ViewBinding(final SetupErrorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if errorDescription is missing or is not a TextView, so mError
    // is non-null once construction finishes.
    target.mError = Utils.findRequiredViewAsType(source, R.id.errorDescription, "field 'mError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quit, "method 'onClickQuit$app_release'");
    view7f0804ba = view;
    // The debouncing listener drops rapid repeated clicks, so one tap makes one quit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuit$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared so the fragment's field can
    // still be reset below.
    SetupErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing mError stops the fragment from holding a view after unbinding.
    target.mError = null;

    // The listener is removed first because it captures the fragment; then the view reference is
    // dropped.
    view7f0804ba.setOnClickListener(null);
    view7f0804ba = null;
  }
}
