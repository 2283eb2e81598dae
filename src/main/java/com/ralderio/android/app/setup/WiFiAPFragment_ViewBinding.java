/*
 * Connects WiFiAPFragment's view fields to views in its inflated layout and routes taps on the
 * continue view to onContinuePressed, while unbind reverses both. The constructor must run once
 * against the fragment's root view before those fields are read, and unbind may run only once,
 * because a second call finds target already null and throws.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.ClickToSelectEditText;

public class WiFiAPFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields; unbind sets it to null, which marks this
   * binding as spent.
   */
  private WiFiAPFragment target;

  /**
   * Kept apart from target.continueButton because unbind nulls that field first yet still needs
   * the view to detach its listener.
   */
  private View continueButtonView;

  @UiThread
  public WiFiAPFragment_ViewBinding(final WiFiAPFragment target, View source) {
    this.target = target;

    
    target.editTextJobCategory = Utils.findRequiredViewAsType(source, R.id.connect_wifi_ssid, "field 'editTextJobCategory'", ClickToSelectEditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.connect_wifi_pw, "field 'editTextPassword'", EditText.class);
    target.wifiProgress = Utils.findRequiredView(source, R.id.wifi_progress_bar_frame, "field 'wifiProgress'");
    
    View view;
    view = Utils.findRequiredView(source, R.id.connect_wifi_continue, "field 'continueButton' and method 'onContinuePressed'");
    target.continueButton = view;
    continueButtonView = view;
    // ButterKnife's debouncing listener ignores a click that lands while an earlier one is still
    // being handled, so a quick double tap calls onContinuePressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuePressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WiFiAPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.editTextJobCategory = null;
    target.editTextPassword = null;
    target.wifiProgress = null;
    target.continueButton = null;
    
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
