/*
 * Wires the finish view in WiFiCheckStrengthFragment's layout to onCheckSignalFinish through a
 * debouncing click listener, and unbind detaches that listener. No fields of the fragment are
 * assigned; only the click is bound.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class WiFiCheckStrengthFragment_ViewBinding implements Unbinder {
  private WiFiCheckStrengthFragment target;

  /**
   * Kept so unbind can remove the click listener after target has been cleared.
   */
  private View checkSignalFinishView;

  @UiThread
  public WiFiCheckStrengthFragment_ViewBinding(final WiFiCheckStrengthFragment target, View source) {
    this.target = target;

    
    
    View view;
    view = Utils.findRequiredView(source, R.id.check_wifi_signal_finish, "method 'onCheckSignalFinish'");
    checkSignalFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckSignalFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WiFiCheckStrengthFragment target = this.target;
    // Binding is single-use: a second unbind throws, so the fragment must call it once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    
    checkSignalFinishView.setOnClickListener(null);
    checkSignalFinishView = null;
  }
}
