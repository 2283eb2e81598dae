/*
 * Connects the setup view in the no-device fragment's layout to the fragment's onClickSetupMySafe
 * handler, and removes that connection on unbind. The constructor keeps the view it found so that
 * unbind can later detach the listener from it.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class MyHomeNoDeviceFragment_ViewBinding implements Unbinder {
  private MyHomeNoDeviceFragment target;

  private View setupMySafeView;

  @UiThread
  public MyHomeNoDeviceFragment_ViewBinding(final MyHomeNoDeviceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The description string only
    // serves to name the missing binding in that error.
    view = Utils.findRequiredView(source, R.id.setup_my_safe, "method 'onClickSetupMySafe'");
    setupMySafeView = view;
    // The debouncing listener drops rapid repeat taps, so the handler does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetupMySafe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails fast. Clearing target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    setupMySafeView.setOnClickListener(null);
    setupMySafeView = null;
  }
}
