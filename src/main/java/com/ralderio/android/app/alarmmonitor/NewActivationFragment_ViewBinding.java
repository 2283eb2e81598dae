/*
 * Connects a NewActivationFragment to its layout. The name, email and phone text views are looked
 * up by id into the fragment's fields, and clicks on the proceed-to-pay view call
 * onProceedToPayClicked. unbind nulls those fields, removes the listener, and throws if it is
 * called a second time.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class NewActivationFragment_ViewBinding implements Unbinder {
  private NewActivationFragment target;

  private View viewProceedPay;

  @UiThread
  public NewActivationFragment_ViewBinding(final NewActivationFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or if the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.new_activation_user_name, "field 'name'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.new_activation_email, "field 'email'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.new_activation_phone, "field 'phone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.alarm_new_activation_proceed_pay, "method 'onProceedToPayClicked'");
    viewProceedPay = view;
    // Clicks are debounced, so a quick double tap calls onProceedToPayClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedToPayClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewActivationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.email = null;
    target.phone = null;

    viewProceedPay.setOnClickListener(null);
    viewProceedPay = null;
  }
}
