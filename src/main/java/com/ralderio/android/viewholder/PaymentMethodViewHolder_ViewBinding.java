/*
 * Wires and releases the three views of a PaymentMethodViewHolder. The constructor looks each one
 * up in the source view by id and writes it into the holder's fields, and unbind clears them
 * again. Holding target is what lets unbind run exactly once.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class PaymentMethodViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodViewHolder target;

  @UiThread
  public PaymentMethodViewHolder_ViewBinding(PaymentMethodViewHolder target, View source) {
    this.target = target;

    target.mBrand = Utils.findRequiredViewAsType(source, R.id.payment_method_brand, "field 'mBrand'", TextView.class);
    target.mLastFour = Utils.findRequiredViewAsType(source, R.id.payment_method_last_four, "field 'mLastFour'", TextView.class);
    target.mCheck = Utils.findRequiredView(source, R.id.payment_method_check, "field 'mCheck'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrand = null;
    target.mLastFour = null;
    target.mCheck = null;
  }
}
