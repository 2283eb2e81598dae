/*
 * Wires the credit-card view in a PaymentMethodFragment's layout so that its clicks call
 * creditCardClicked; no fields are bound. unbind detaches the listener and can run only once,
 * throwing on a second call.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class PaymentMethodFragment_ViewBinding implements Unbinder {
  private PaymentMethodFragment target;

  private View viewCreditCard;

  @UiThread
  public PaymentMethodFragment_ViewBinding(final PaymentMethodFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.payment_method_credit_card, "method 'creditCardClicked'");
    viewCreditCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.creditCardClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCreditCard.setOnClickListener(null);
    viewCreditCard = null;
  }
}
