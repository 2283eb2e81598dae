/*
 * Binds WiFiConnectHUB6APFragment's reset-WiFi TextView and attaches debouncing click listeners
 * that call onResetWiFiClicked and onClickContinue, while unbind clears the field and removes both
 * listeners. The reset view serves both as the mResetWiFiText field and as a click target, so one
 * lookup feeds both.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class WiFiConnectHUB6APFragment_ViewBinding implements Unbinder {
  private WiFiConnectHUB6APFragment target;

  /**
   * Held so unbind can detach this view's listener after the fragment's own field has been
   * cleared.
   */
  private View resetWiFiView;

  private View continueView;

  @UiThread
  public WiFiConnectHUB6APFragment_ViewBinding(final WiFiConnectHUB6APFragment target,
      View source) {
    this.target = target;

    
    View view;
    view = Utils.findRequiredView(source, R.id.wifi_instruction_reset_wifi, "field 'mResetWiFiText' and method 'onResetWiFiClicked'");
    // castView checks that the view already found is a TextView, so changing the layout to another
    // view type fails here at bind time with a message naming the field.
    target.mResetWiFiText = Utils.castView(view, R.id.wifi_instruction_reset_wifi, "field 'mResetWiFiText'", TextView.class);
    resetWiFiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetWiFiClicked();
      }
    });
    
    // Only the click is bound for this view; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.wifi_instruction_continue, "method 'onClickContinue'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WiFiConnectHUB6APFragment target = this.target;
    // Binding is single-use: a second unbind throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mResetWiFiText = null;
    
    resetWiFiView.setOnClickListener(null);
    resetWiFiView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
